/*
 * Binds ChatBean items to a zoomable PhotoView page. Each bind hands the item content to a Glide
 * request that targets the view, caps zoom, attaches a drag listener and hides two other image
 * views of the layout. d is routed to convert, so both entry points bind the same way.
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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatImageAdapter extends j8.e_2 {
    public final Lambda dragDismissCallback;
    public boolean dragging;

    public ChatImageAdapter(java.util.List data, Function0 dragDismissCallback) {
        super(data, R.layout.chat_image_adapter);
        // The callback must be a Kotlin Lambda instance; any other Function0 fails this cast with
        // ClassCastException.
        this.dragDismissCallback = (Lambda) dragDismissCallback;
    }

    @Override
    public final void d(BaseViewHolder holder, Object item) {
        convert(holder, item);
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

        // Caps pinch zoom at 5x.
        view.setMaximumScale(5.0F);
        // Selector 23 picks this adapter's branch in CallbackDispatcher, which receives both the
        // view and this adapter.
        view.setOnViewDragListener(new CallbackDispatcher(view, this, 23));

        ((ImageView) holder.getView(R.id.chat_image_adapter_view_3)).setVisibility(View.GONE);
        ((ImageView) holder.getView(R.id.chat_image_adapter_view)).setVisibility(View.GONE);
    }
}
