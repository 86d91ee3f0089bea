/*
 * Binds the thumbnail sync progress include layout: a LinearLayout root with an ImageView, a
 * ProgressBar and a TextView. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, and pass the root to bind. bind checks the three children in order and
 * throws on the first missing id.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.R;

import misc.ViewFinder;

import q4.a_2;

public final class IncludeSyncThumbnailProgressBinding implements a_2 {
    private final LinearLayout rootView;
    public final ImageView syncThumbnailImg;
    /**
     * Declared as ProgressBar, so a SeekBar or any other ProgressBar subclass under
     * sync_thumbnail_seekbar also passes the cast in bind.
     */
    public final ProgressBar syncThumbnailSeekbar;
    public final TextView syncThumbnailText;

    public static IncludeSyncThumbnailProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeSyncThumbnailProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.include_sync_thumbnail_progress, parent, false);
        if (attachToRoot) {
            // parent must be non-null whenever attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private IncludeSyncThumbnailProgressBinding(LinearLayout rootView, ImageView syncThumbnailImg, ProgressBar syncThumbnailSeekbar, TextView syncThumbnailText) {
        this.rootView = rootView;
        this.syncThumbnailImg = syncThumbnailImg;
        this.syncThumbnailSeekbar = syncThumbnailSeekbar;
        this.syncThumbnailText = syncThumbnailText;
    }

    // id holds the first child id that could not be found, for the error message.
    public static IncludeSyncThumbnailProgressBinding bind(View rootView) {
        int id = R.id.sync_thumbnail_img;
        ImageView syncThumbnailImg = (ImageView) ViewFinder.find(id, rootView);
        if (syncThumbnailImg != null) {
            id = R.id.sync_thumbnail_seekbar;
            // Each cast throws ClassCastException if the view under that id is of another type. A
            // null result passes the cast and is then reported as missing instead.
            ProgressBar syncThumbnailSeekbar = (ProgressBar) ViewFinder.find(id, rootView);
            if (syncThumbnailSeekbar != null) {
                id = R.id.sync_thumbnail_text;
                TextView syncThumbnailText = (TextView) ViewFinder.find(id, rootView);
                if (syncThumbnailText != null) {
                    return new IncludeSyncThumbnailProgressBinding((LinearLayout) rootView, syncThumbnailImg, syncThumbnailSeekbar, syncThumbnailText);
                }
            }
        }
        // For example, a layout lacking only sync_thumbnail_text gets past the image and seekbar
        // checks, so id holds sync_thumbnail_text when this name is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
