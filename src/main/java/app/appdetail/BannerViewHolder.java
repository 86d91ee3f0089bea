package app.appdetail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of one banner page (item_banner): the image the banner url is loaded into, which is also
 * the click target.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public BannerViewHolder(View view) {
        super(view);
        View imageView = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
        this.image = (ImageView) imageView;
    }
}
