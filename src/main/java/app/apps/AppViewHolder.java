/*
 * Looks up the ten child views of an app_list_adapter row once, so AppListAdapter can rebind
 * recycled rows without searching the view tree again.
 */
package app.apps;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    /**
     * checkmark, highlightDivider, detailsDivider and footer stay plain Views because the adapter
     * only shows them, hides them or attaches clicks to them.
     */
    public final View checkmark;
    public final ProgressBar progress;
    public final TextView sizeLabel;
    public final Button actionButton;
    public final RecyclerView subList;
    public final View highlightDivider;
    public final View detailsDivider;
    public final View footer;

    /**
     * Each lookup is checked for null and then cast, so the layout must contain all ten ids with
     * compatible widget types. A missing id throws NullPointerException and a wrong type throws
     * ClassCastException, both at construction.
     */
    public AppViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.app_view_holder_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.icon = (ImageView) viewFindViewById;
        // Field names follow their use in AppListAdapter, not the id names: date_view fills title,
        // action_view fills sizeLabel and counter_view fills subList.
        View viewFindViewById2 = view.findViewById(R.id.date_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.title = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.view_find_view_by_id3);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.checkmark = viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.app_detail_fragment_loading_bar);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.progress = (ProgressBar) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.action_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.sizeLabel = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.app_view_holder_view_find_view_by_id6);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        // AppListAdapter casts this Button to TextView to set its label, which works because
        // Button extends TextView.
        this.actionButton = (Button) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.counter_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
        this.subList = (RecyclerView) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.view_find_view_by_id8);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(...)");
        this.highlightDivider = viewFindViewById8;
        View viewFindViewById9 = view.findViewById(R.id.view_find_view_by_id9);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "findViewById(...)");
        this.detailsDivider = viewFindViewById9;
        View viewFindViewById10 = view.findViewById(R.id.view_find_view_by_id10);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "findViewById(...)");
        this.footer = viewFindViewById10;
    }
}
