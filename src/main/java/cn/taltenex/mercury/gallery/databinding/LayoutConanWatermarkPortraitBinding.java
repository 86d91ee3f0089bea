/*
 * Binds the layout_conan_watermark_portrait layout with the same four child ids, field types and
 * lookup order as LayoutConanWatermarkLanBinding; only the inflated layout resource differs. bind
 * is the only route to the private constructor, so each field of a built binding is non-null, and
 * getRoot returns the ConstraintLayout passed to bind.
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

public final class LayoutConanWatermarkPortraitBinding implements a_2 {
    public final View lineGapV;
    public final ImageView logo;
    private final ConstraintLayout rootView;
    public final ImageView slogonIv;
    public final ImageView wmIc;

    public static LayoutConanWatermarkPortraitBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static LayoutConanWatermarkPortraitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Not attaching here keeps the inflater's return value the layout root. The addView call
        // below attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_conan_watermark_portrait, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutConanWatermarkPortraitBinding(ConstraintLayout rootView, View lineGapV, ImageView logo, ImageView slogonIv, ImageView wmIc) {
        this.rootView = rootView;
        this.lineGapV = lineGapV;
        this.logo = logo;
        this.slogonIv = slogonIv;
        this.wmIc = wmIc;
    }

    // id holds the first child id that could not be found, for the error message.
    public static LayoutConanWatermarkPortraitBinding bind(View rootView) {
        int id = R.id.line_gap_v;
        // Child lookups go line_gap_v, logo, slogon_iv, wm_ic, and the first null one decides the
        // id in the exception.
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
                        return new LayoutConanWatermarkPortraitBinding((ConstraintLayout) rootView, lineGapV, logo, slogonIv, wmIc);
                    }
                }
            }
        }
        // getResourceName converts the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
