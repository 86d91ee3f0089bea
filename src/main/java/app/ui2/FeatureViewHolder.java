/*
 * RecyclerView holder that looks up six child views once, when the holder is created, so binding
 * code can set them without repeated findViewById calls.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout containerView;

    public final TextView detailView;

    public final ImageView imageView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView iconView;

    public FeatureViewHolder(View view) {
        super(view);
        // Each lookup is checked against null and then cast. A row layout that lacks any of these
        // six ids, or uses another view type for one of them, therefore fails here when the holder
        // is created, not later during binding.
        View findViewById = view.findViewById(R.id.second_label);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The ids cross over: second_label fills titleView, and first_label fills subtitleView
        // below.
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.icon_text_view_holder_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.first_label);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subtitleView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.feature_view_holder_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.detailView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.feature_view_holder_view_2);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.iconView = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.feature_view_holder_view_3);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        // containerView must be a RelativeLayout, and the other fields must be TextView or
        // ImageView as declared; a mismatch throws ClassCastException.
        this.containerView = (RelativeLayout) findViewById6;
    }
}
