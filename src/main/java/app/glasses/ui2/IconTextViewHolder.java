/*
 * Keeps the icon, title and description views of a row, each looked up by id and checked non-null
 * when the holder is built, so a missing id or a wrong view class fails at construction.
 */
package app.glasses.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    public IconTextViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.icon_text_view_holder_view);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.icon = (ImageView) viewFindViewById;
        // title reads the view with id second_label, and description reads first_label.
        View viewFindViewById2 = view.findViewById(R.id.second_label);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.title = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.first_label);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.description = (TextView) viewFindViewById3;
    }
}
