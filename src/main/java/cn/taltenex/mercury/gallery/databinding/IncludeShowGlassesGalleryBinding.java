/*
 * Binds the include_show_glasses_gallery layout: a RelativeLayout root with one required TextView,
 * found by id in bind and kept as a final field. Both inflate overloads end in bind, so a built
 * binding always has a non-null beginSyncBtn.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.R;

import misc.ViewFinder;

import q4.a_2;

public final class IncludeShowGlassesGalleryBinding implements a_2 {
    public final TextView beginSyncBtn;
    private final RelativeLayout rootView;

    public static IncludeShowGlassesGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeShowGlassesGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflated without attaching so that bind gets the layout root, not the parent. The
        // optional addView below does the attaching and throws NullPointerException when
        // attachToRoot is true but parent is null.
        View root = inflater.inflate(R.layout.include_show_glasses_gallery, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private IncludeShowGlassesGalleryBinding(RelativeLayout rootView, TextView beginSyncBtn) {
        this.rootView = rootView;
        this.beginSyncBtn = beginSyncBtn;
    }

    public static IncludeShowGlassesGalleryBinding bind(View rootView) {
        int id = R.id.begin_sync_btn;
        TextView beginSyncBtn = (TextView) ViewFinder.find(id, rootView);
        if (beginSyncBtn != null) {
            return new IncludeShowGlassesGalleryBinding((RelativeLayout) rootView, beginSyncBtn);
        }
        // Reached only when begin_sync_btn is not found; the id is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
