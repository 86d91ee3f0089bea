/*
 * Binds a ConstraintLayout root and two AppCompatButtons. The two constructors record kind 0 or 1
 * and store the same three views, and getRoot returns root for either kind.
 */
package app.glasses.layout;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding 
{
	public final int kind;
    public final ConstraintLayout root;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;

	/**
	 * Kind 0: the form taking just the root and both buttons.
	 */
	public DualButtonBinding(ConstraintLayout constraintLayout, AppCompatButton btnSwitch, AppCompatButton btnSwitch2) {
		this.kind = 0;
		this.root = constraintLayout;
		this.leftButton = btnSwitch;
		this.rightButton = btnSwitch2;
	}

	/**
	 * Kind 1: the four-argument form.
	 */
	public DualButtonBinding(ConstraintLayout cl2, AppCompatButton b1, AppCompatButton b2, TextView tv) {
		this.kind = 1;
		this.root = cl2;
		this.leftButton = b1;
		this.rightButton = b2;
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
