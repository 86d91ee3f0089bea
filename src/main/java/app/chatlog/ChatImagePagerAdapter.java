/*
 * Does the same binding as ChatImageAdapter, but on BaseItemAdapter with a layout chosen by the
 * caller and without a dismiss callback. Each ChatBean's content is loaded into the PhotoView,
 * zoom is capped and a drag listener is attached.
 */
package app.chatlog;

import android.view.View;
import app.camera.CallbackDispatcher;

import android.content.Context;
import android.widget.ImageView;

import cn.taltenex.mercury.main.ai.chatlog.ChatBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

import app.adapter.BaseItemAdapter;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChatImagePagerAdapter extends BaseItemAdapter {
    public boolean dragging;

    public ChatImagePagerAdapter(ArrayList data, int layoutResId) {
        // The layout passed in must contain the three view ids that convert looks up.
        super(data, layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ChatBean item2 = (ChatBean) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");

        PhotoView view = (PhotoView) holder.getView(R.id.chat_image_adapter_view_2);
        Context context = getContext();
        com.bumptech.glide.b_2.b(context).c(context)
                .n(item2.getContent()).E(view);

        view.setMaximumScale(5.0F);
        // Selector 24 separates this adapter's drag handling from ChatImageAdapter's 23.
        view.setOnViewDragListener(new CallbackDispatcher(view, this, 24));

        ((ImageView) holder.getView(R.id.chat_image_adapter_view_3)).setVisibility(View.GONE);
        ((ImageView) holder.getView(R.id.chat_image_adapter_view)).setVisibility(View.GONE);
    }
}
