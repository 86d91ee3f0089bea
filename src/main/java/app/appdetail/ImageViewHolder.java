package app.appdetail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of one screenshot row (item_screenshot): the image the screenshot url is loaded into; the
 * whole row is the click target.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageViewHolder(View view) {
        super(view);
        View imageView = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
        this.image = (ImageView) imageView;
    }
}
