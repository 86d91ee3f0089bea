/*
 * Handles clicks in ChatLogActivity, with variant picking the action. Variant 0 closes the
 * activity. Any other value scrolls the chat list down by one screen, but only while the toolbar
 * shows the plain chat log title.
 */
package app.chatlog;

import android.view.View;

import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;

import com.google.android.material.appbar.MaterialToolbar;

import app.relay.RelayController;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLogActivityClickListener implements View.OnClickListener {
    public final int variant;
    public final ChatLogActivity activity;

    public ChatLogActivityClickListener(ChatLogActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatLogActivity activity = this.activity;
        switch (variant) {
            case 0: {
                int i = ChatLogActivity.STATE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                int i = ChatLogActivity.STATE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RelayController controller = activity.toolbarBinding;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
                // The title is compared as exact text; any other title makes the click do nothing.
                if (!Intrinsics.areEqual(((MaterialToolbar) controller.store).getTitle(), activity.getString(R.string.chat_log_title)))
                    return;
                // The scroll distance equals the display height in pixels, so the list moves down
                // about one page with animation; for example, a 2400-pixel-tall screen scrolls
                // 2400 pixels.
                int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                activity.getBinding().recyclerView.smoothScrollBy(0, screenHeight);
                return;
            }
        }
    }
}
