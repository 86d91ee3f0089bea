/*
 * Holds the title, icon, subtitle and divider views of a row, each found by id and checked
 * non-null at construction. A layout missing one of these ids fails when the holder is created,
 * and a view of the wrong class fails at its cast.
 */
package app.glasses.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class DividedViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public final View divider;

    public DividedViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.text_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.title = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.icon = (ImageView) viewFindViewById2;
        // This subtitle id is shared with ActionItemViewHolder.
        View viewFindViewById3 = view.findViewById(R.id.action_item_view_holder_view_find_view_by_id3);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.subtitle = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.view_find_view_by_id4);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        // The divider is kept as a plain View, so any view class is accepted for that id.
        this.divider = viewFindViewById4;
    }
}
