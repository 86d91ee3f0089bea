/*
 * Finds three ImageViews in the row view once, when the holder is built, and keeps them in final
 * fields for binding.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    @org.jetbrains.annotations.NotNull
    public final ImageView badge;

    @org.jetbrains.annotations.NotNull
    public final ImageView icon;

    @org.jetbrains.annotations.NotNull
    public final ImageView arrow;

    public ImageViewHolder(@org.jetbrains.annotations.NotNull
    View view) {
        super(view);
        // Each lookup is checked for null before the cast, so a layout missing any of these ids
        // fails while the holder is being built. A view with that id that is not an ImageView
        // fails the cast with ClassCastException.
        View view2 = view.findViewById(R.id.add_reminder_fragment_view_2);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.icon = (ImageView) view2;
        View view3 = view.findViewById(R.id.view_by_id7);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        this.badge = (ImageView) view3;
        View view4 = view.findViewById(R.id.image_view_holder_view);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        this.arrow = (ImageView) view4;
    }
}
