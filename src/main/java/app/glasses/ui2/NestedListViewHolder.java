/*
 * Keeps a title text and an inner RecyclerView from a row layout, each found by id and checked
 * non-null at construction.
 */
package app.glasses.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final RecyclerView list;

    public NestedListViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.nested_list_view_holder_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.title = (TextView) viewFindViewById;
        // The inner list gets no adapter or layout manager here; the binding code must supply
        // them.
        View viewFindViewById2 = view.findViewById(R.id.view_find_view_by_id2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.list = (RecyclerView) viewFindViewById2;
    }
}
