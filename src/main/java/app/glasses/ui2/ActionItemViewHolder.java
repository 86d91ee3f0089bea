/*
 * Holds the six child views of an action row, each looked up by id once when the holder is built
 * so that binding code can reuse them. Every lookup goes through a non-null check, so a layout
 * missing any of these ids fails in the constructor, not later at bind time. A view of the wrong
 * class fails at its cast.
 */
package app.glasses.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public final LinearLayout contentLayout;
    public final LinearLayout extraLayout;
    public final ImageView actionIcon;

    /**
     * The lookups are independent of each other, so their order does not matter, but all six must
     * succeed for the holder to exist.
     */
    public ActionItemViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.text_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.title = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.icon = (ImageView) viewFindViewById2;
        // The subtitle id is the same one that DividedViewHolder reads for its subtitle.
        View viewFindViewById3 = view.findViewById(R.id.action_item_view_holder_view_find_view_by_id3);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.subtitle = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.action_item_view_holder_view_find_view_by_id4);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.contentLayout = (LinearLayout) viewFindViewById4;
        // The last two lookups still search only inside the given row view, so a failure here
        // means that row layout lacks the id.
        View viewFindViewById5 = view.findViewById(R.id.view_find_view_by_id5);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.extraLayout = (LinearLayout) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.view_find_view_by_id6);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        this.actionIcon = (ImageView) viewFindViewById6;
    }
}
