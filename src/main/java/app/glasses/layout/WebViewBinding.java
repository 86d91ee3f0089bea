/*
 * Binds a ConstraintLayout root with a button, two inner ConstraintLayouts, an image, two
 * TextViews and a WebView into final fields, taking kind from the caller. getRoot returns root
 * whether kind is 0, 1 or anything else.
 */
package app.glasses.layout;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView imageView;
    
    public final TextView titleView;
    public final TextView subtitleView;
    public final WebView webView;

    /**
     * Stores each argument as given in parameter order, with cl2 as contentLayout and cl3 as
     * footerLayout.
     */
    public WebViewBinding(ConstraintLayout cl, AppCompatButton b, ConstraintLayout cl2, ConstraintLayout cl3, ImageView iv, TextView tv, TextView tv2, WebView wv, int type) {
        this.kind = type;
        this.root = cl;
        this.button = b;
        this.contentLayout = cl2;
        this.footerLayout = cl3;
        this.imageView = iv;
        this.titleView = tv;
        this.subtitleView = tv2;
        this.webView = wv;
    }

	@Override
	public final View getRoot() {
		switch (kind) {
			case 0:
				return root;
			case 1:
				return root;
			default:
				return root;
		}
	}
}
