/*
 * Binds the transfer item layout: a ConstraintLayout root with an ImageButton, an ImageView and a
 * TextView, plus an item field that is the root itself. inflate inflates without attaching,
 * optionally adds the root to the parent, and calls bind. bind checks ib_enter, iv_icon and
 * tv_title in order and throws NullPointerException on the first missing one.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.gallery.R;

import misc.ViewFinder;

import q4.a_2;

public final class LayoutItemTransferBinding implements a_2 {
    public final ImageButton ibEnter;
    /**
     * Refers to the same object as rootView, so changes made through item affect the view getRoot
     * returns.
     */
    public final ConstraintLayout item;
    public final ImageView ivIcon;
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    public static LayoutItemTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.layout_item_transfer, parent, false);
        if (attachToRoot) {
            // parent must be non-null when attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutItemTransferBinding(ConstraintLayout rootView, ImageButton ibEnter, ConstraintLayout item, ImageView ivIcon, TextView tvTitle) {
        this.rootView = rootView;
        this.ibEnter = ibEnter;
        this.item = item;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    // id holds the first child id that could not be found, for the error message.
    public static LayoutItemTransferBinding bind(View rootView) {
        int id = R.id.ib_enter;
        ImageButton ibEnter = (ImageButton) ViewFinder.find(id, rootView);
        if (ibEnter != null) {
            // The root layout itself is the "item" view.
            ConstraintLayout item = (ConstraintLayout) rootView;
            // The cast just above throws ClassCastException before the remaining lookups if the
            // root is not a ConstraintLayout; the item view is never looked up by id.
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewFinder.find(id, rootView);
            if (ivIcon != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewFinder.find(id, rootView);
                if (tvTitle != null) {
                    // The same ConstraintLayout is passed as both rootView and item.
                    return new LayoutItemTransferBinding(item, ibEnter, item, ivIcon, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
