/*
 * Binds a LinearLayout root and two TextViews. The binding is built directly through one of two
 * constructors or by bind, which checks four child ids before building a kind 1 binding. getRoot
 * returns root for either kind.
 */
package app.glasses.layout;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.misc.ViewFinder;
import androidx.viewbinding.ViewBinding;
import cn.taltenex.mercury.R;

public final class ThreeTextBinding implements ViewBinding 
{
	public final int kind;
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Kind 0 form, taking one extra TextView argument.
     */
    public ThreeTextBinding(LinearLayout layout, TextView fcn, TextView otv, TextView otv2) {
        this.kind = 0;
        this.root = layout;
        this.titleView = fcn;
        this.subtitleView = otv;
    }

	public ThreeTextBinding(LinearLayout layout, TextView fcn, TextView otv) {
		this.kind = 1;
        this.root = layout;
        this.titleView = fcn;
        this.subtitleView = otv;
	}

	/**
	 * Checks view_find_view_by_id3, tv_subtitle, empty_text and tv_title in that order and throws
	 * NullPointerException naming the first missing id. For example, with both empty_text and
	 * tv_title absent, the message names empty_text. The ImageButton and the empty_text view are
	 * only checked for presence.
	 */
	public static ThreeTextBinding bind(View view) {
		String wcl;

		int id; 
		id = R.id.view_find_view_by_id3; 
		ImageButton imageButton = (ImageButton) ViewFinder.findViewById(id, view);
		if (imageButton == null) {
			wcl = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(wcl));
		}
		// The view itself becomes root, so it must be a LinearLayout.
		LinearLayout root = (LinearLayout)view;
		id = R.id.tv_subtitle;
		TextView tv = (TextView) ViewFinder.findViewById(id, view);
		if (tv == null) {
			wcl = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(wcl));
		}
		id = R.id.empty_text;
		TextView fcn = (TextView) ViewFinder.findViewById(id, view);
		if (fcn == null) {
			wcl = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(wcl));
		}
		id = R.id.tv_title;
		TextView otv2 = (TextView) ViewFinder.findViewById(id, view);
		if (otv2 == null) {
			wcl = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(wcl));
		}

		ThreeTextBinding binding = new ThreeTextBinding(root, tv, otv2);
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
