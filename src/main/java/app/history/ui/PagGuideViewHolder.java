package app.history.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.libpag.PAGView;

/**
 * Holds the image, PAG animation and text views of one guide item, looked up once at creation so
 * binding does not search the tree again.
 */
public final class PagGuideViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final PAGView pagView;
    public final TextView textView;

    public PagGuideViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(2131362556);
        // Each id must exist in the item layout and be of the type it is cast to below.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.imageView = (ImageView) viewById;
        View viewById2 = itemView.findViewById(2131363214);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.pagView = (PAGView) viewById2;
        View viewById3 = itemView.findViewById(2131363742);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.textView = (TextView) viewById3;
    }
}
