/*
 * Binds the sync progress include layout, a RelativeLayout root holding a TextView for the percent
 * and a plain View used as a mask. inflate always hands the layout root to bind, which looks up
 * sync_percent and then sync_progress_mask and builds the binding only when both exist.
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

public final class IncludeSyncProgressBinding implements a_2 {
    private final RelativeLayout rootView;
    public final TextView syncPercent;
    /**
     * Typed as plain View, so bind casts nothing for it and any view class in the layout is
     * accepted under this id.
     */
    public final View syncProgressMask;

    public static IncludeSyncProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeSyncProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.include_sync_progress, parent, false);
        // Requires a non-null parent when attachToRoot is true, since addView is called on it.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private IncludeSyncProgressBinding(RelativeLayout rootView, TextView syncPercent, View syncProgressMask) {
        this.rootView = rootView;
        this.syncPercent = syncPercent;
        this.syncProgressMask = syncProgressMask;
    }

    // id holds the first child id that could not be found, for the error message.
    public static IncludeSyncProgressBinding bind(View rootView) {
        int id = R.id.sync_percent;
        TextView syncPercent = (TextView) ViewFinder.find(id, rootView);
        if (syncPercent != null) {
            id = R.id.sync_progress_mask;
            View syncProgressMask = ViewFinder.find(id, rootView);
            if (syncProgressMask != null) {
                // The root cast throws ClassCastException unless the layout root is a
                // RelativeLayout.
                return new IncludeSyncProgressBinding((RelativeLayout) rootView, syncPercent, syncProgressMask);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
