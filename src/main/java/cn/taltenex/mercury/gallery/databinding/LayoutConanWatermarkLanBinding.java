/*
 * Binds the layout_conan_watermark_lan layout, whose ConstraintLayout root contains a gap View and
 * three ImageViews. inflate inflates without attaching, optionally adds the root to the parent,
 * and calls bind. bind looks up line_gap_v, logo, slogon_iv and wm_ic in turn and builds the
 * binding only if all four are found.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.gallery.R;

import misc.ViewFinder;

import q4.a_2;

public final class LayoutConanWatermarkLanBinding implements a_2 {
    /**
     * Plain View, so bind applies no cast to it.
     */
    public final View lineGapV;
    public final ImageView logo;
    private final ConstraintLayout rootView;
    public final ImageView slogonIv;
    public final ImageView wmIc;

    public static LayoutConanWatermarkLanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutConanWatermarkLanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.layout_conan_watermark_lan, parent, false);
        // When attachToRoot is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutConanWatermarkLanBinding(ConstraintLayout rootView, View lineGapV, ImageView logo, ImageView slogonIv, ImageView wmIc) {
        this.rootView = rootView;
        this.lineGapV = lineGapV;
        this.logo = logo;
        this.slogonIv = slogonIv;
        this.wmIc = wmIc;
    }

    // id holds the first child id that could not be found, for the error message.
    public static LayoutConanWatermarkLanBinding bind(View rootView) {
        int id = R.id.line_gap_v;
        // A missing line_gap_v fails at once, before the ImageViews are looked up, and id still
        // holds line_gap_v for the message.
        View lineGapV = ViewFinder.find(id, rootView);
        if (lineGapV != null) {
            id = R.id.logo;
            ImageView logo = (ImageView) ViewFinder.find(id, rootView);
            if (logo != null) {
                id = R.id.slogon_iv;
                ImageView slogonIv = (ImageView) ViewFinder.find(id, rootView);
                if (slogonIv != null) {
                    id = R.id.wm_ic;
                    ImageView wmIc = (ImageView) ViewFinder.find(id, rootView);
                    if (wmIc != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new LayoutConanWatermarkLanBinding((ConstraintLayout) rootView, lineGapV, logo, slogonIv, wmIc);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
