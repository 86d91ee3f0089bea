/*
 * Holds the single title text view of a header row, looked up once when the holder is created.
 */
package app.history.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.title_view_holder_title_text);
        // Fails immediately if the layout has no title view with this id.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
    }
}
