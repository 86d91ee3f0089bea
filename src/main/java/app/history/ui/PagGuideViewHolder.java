/*
 * Holds the image, PAG animation and text views of one guide item. It looks each one up once when
 * the holder is created.
 */
package app.history.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

import org.libpag.PAGView;

public final class PagGuideViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final PAGView pagView;
    public final TextView textView;

    public PagGuideViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.pag_guide_view_holder_view);
        // Throws at construction if the item layout lacks this view, so a layout mismatch shows up
        // right away.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.imageView = (ImageView) viewById;
        View viewById2 = itemView.findViewById(R.id.pag_guide_view_holder_view_by_id2);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.pagView = (PAGView) viewById2;
        View viewById3 = itemView.findViewById(R.id.pag_guide_view_holder_view_by_id3);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.textView = (TextView) viewById3;
    }
}
