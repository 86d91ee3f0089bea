package app.glasses.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for an icon row with a title and a description. The inflated layout must contain all
 * three ids, or the constructor throws.
 */
public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    public IconTextViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(2131362859);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.icon = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131362787);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.title = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131362784);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.description = (TextView) viewFindViewById3;
    }
}
