package ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of one path section (item_section_title): the clickable container, the section title,
 * the arrow shown after every section but the last and the indicator shown under the last one.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView title;
    public final View arrow;
    public final View indicator;

    public SectionViewHolder(View view) {
        super(view);
        View containerView = view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
        this.container = containerView;
        View titleView = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View arrowView = view.findViewById(R.id.arrow_icon);
        Intrinsics.checkNotNullExpressionValue(arrowView, "findViewById(...)");
        this.arrow = arrowView;
        View indicatorView = view.findViewById(R.id.indicator);
        Intrinsics.checkNotNullExpressionValue(indicatorView, "findViewById(...)");
        this.indicator = indicatorView;
    }
}
