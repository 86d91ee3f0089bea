/*
 * Binds a LinearLayout root and one label TextView. The three-argument constructor records kind 0
 * and the two-argument one kind 1; getRoot returns root for either.
 */
package app.glasses.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding 
{
    /**
     * Tells which constructor ran; it does not change what getRoot returns.
     */
    public final int kind;
    public final LinearLayout root;
    public final TextView labelView;

    public LabelBinding(LinearLayout layout, TextView tv, TextView tv2) {
        this.kind = 0;
        this.root = layout;
        this.labelView = tv;
    }

	public LabelBinding(LinearLayout layout, TextView tv) {
		this.kind = 1;
        this.root = layout;
        this.labelView = tv;
	}

	@Override
	public final View getRoot() {
		switch (kind) {
			case 0:
				return root;
			default:
				return root;
		}
	}
}
