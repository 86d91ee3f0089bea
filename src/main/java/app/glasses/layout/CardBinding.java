/*
 * Pairs a ConstraintLayout root with a FlowBridge value. getRoot returns that root, and the bridge
 * is exposed as cardState.
 */
package app.glasses.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FlowBridge cardState;

    public CardBinding(ConstraintLayout cl, FlowBridge wcl) {
        this.root = cl;
        this.cardState = wcl;
    }

	@Override
	public final View getRoot() {
		return root;
	}
}
