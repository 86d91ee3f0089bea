/*
 * Handles clicks on a message popup menu in ChatLogActivity. Variant 0 copies the message text to
 * the clipboard and shows a confirmation toast. Variant 1 asks the chat view model to download the
 * message content as an image. Both variants report an analytics event first and dismiss the popup
 * last.
 */
package app.chatlog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

import cn.taltenex.mercury.main.ai.chatlog.ChatBean;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;

import app.tracking.AnalyticsReporter;

import com.blankj.utilcode.util.ClipboardUtils;

import app.lifecycle.ToastUtils;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class MessageMenuClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final ChatBean bean;
    public final ChatLogActivity activity;
    public final int variant;

    /**
     * Argument order alone picks the variant: (bean, activity, popup) builds the copy action and
     * (activity, bean, popup) builds the save-photo action, so swapping the arguments changes the
     * behaviour.
     */
    public MessageMenuClickListener(ChatBean bean, ChatLogActivity activity, PopupWindow popup) {
        this.variant = 0;
        this.bean = bean;
        this.activity = activity;
        this.popup = popup;
    }

    public MessageMenuClickListener(ChatLogActivity activity, ChatBean bean, PopupWindow popup) {
        this.variant = 1;
        this.activity = activity;
        this.bean = bean;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        ChatBean bean = this.bean;
        ChatLogActivity activity = this.activity;
        switch (variant) {
            case 0: {
                int i = ChatLogActivity.STATE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both branches share the event name "chatlog_stay" and 0L; only the third
                // argument tells copy apart from save.
                AnalyticsReporter.reportChatlogEvent("chatlog_stay", 0L, "chatlogActivity_copy");
                ClipboardUtils.copyText(bean.getContent());
                String msg = activity.getString(R.string.copied);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                Drawable icon = activity.getResources().getDrawable(R.mipmap.wifi_state_collector_image_2);
                ToastUtils.show(activity, msg, icon, 4);
                popup.dismiss();
                return;
            }
            default: {
                int i = ChatLogActivity.STATE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsReporter.reportChatlogEvent("chatlog_stay", 0L, "chatlogActivity_save_photo");
                // The message content is passed as the image source.
                activity.getChatViewModel().downloadImage(activity, bean.getContent());
                popup.dismiss();
                return;
            }
        }
    }
}
