package app.glasses.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a titled row with an icon, a subtitle and a divider view. The layout must contain all
 * four ids, or the constructor throws.
 */
public final class DividedViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public final View divider;

    public DividedViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(2131363637);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.title = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362623);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.icon = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131363629);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.subtitle = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(2131362009);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.divider = viewFindViewById4;
    }
}
