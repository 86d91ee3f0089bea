/*
 * Binds a ConstraintLayout holding two AppCompatButtons and a title TextView into final fields.
 * The binding is built either directly through the constructor or by bind, which looks the
 * children up in an existing view. getRoot returns the same root layout for every kind.
 */
package app.glasses.layout;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.misc.ViewFinder;
import androidx.viewbinding.ViewBinding;
import cn.taltenex.mercury.R;

public final class ButtonPairBinding implements ViewBinding 
{
    /**
     * Set by the caller of the constructor; bind always passes 1.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView messageView;

    public ButtonPairBinding(ConstraintLayout cl, AppCompatButton b, AppCompatButton b2, TextView tv, int type) {
        this.kind = type;
        this.root = cl;
        this.primaryButton = b;
        this.secondaryButton = b2;
        this.messageView = tv;
    }

	/**
	 * Looks up the first button, the second button and tv_title in that order. It throws
	 * NullPointerException naming the resource of the first id not found, so no binding is built
	 * from a partial layout. view itself must be a ConstraintLayout, or the root cast throws
	 * ClassCastException.
	 */
	public static ButtonPairBinding bind(View view) {
		String wcl;

		int id;
		id = R.id.button_pair_binding_view;
		AppCompatButton btn1 = (AppCompatButton) ViewFinder.findViewById(id, view);
		if (btn1 == null) {
			wcl = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(wcl));
		}
		id = R.id.button_pair_binding_view_2;
		AppCompatButton btn2 = (AppCompatButton) ViewFinder.findViewById(id, view);
		if (btn2 == null) {
			wcl = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(wcl));
		}
		ConstraintLayout root = (ConstraintLayout)view;
		id = R.id.tv_title;
		TextView tv = (TextView) ViewFinder.findViewById(id, view);
		if (tv == null) {
			wcl = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(wcl));
		}
		ButtonPairBinding binding = new ButtonPairBinding(root, btn1, btn2, tv, 1);
		return binding;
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
