/*
 * Handles the delete item of a per-message popup menu, for the activity (kind 0) or the fragment
 * (any other kind). The owner is cast to ChatLogActivity or ChatLogFragment according to kind, so
 * the two must match or the cast throws ClassCastException. A click builds a confirm dialog from
 * the delete title, body and confirm strings and shows it. The dialog's action is a
 * ChatMessageLauncher with the same kind, bean, adapter and position. The popup is then dismissed,
 * and the delete itself is left to the launcher.
 */
package app.chatlog;

import android.view.View;
import android.widget.PopupWindow;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.ai.chatlog.ChatBean;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final PopupWindow popupWindow;
    public final ChatBean chatBean;
    public final j8.e_2 adapter;
    /**
     * Adapter position of the message. It is passed on to the launcher, and from there to the
     * delete action, so the right row is removed.
     */
    public final int position;

    public ChatMenuClickListener(Object obj, PopupWindow popupWindow, ChatBean chatBean, j8.e_2 adapter, int position, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.popupWindow = popupWindow;
        this.chatBean = chatBean;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popupWindow;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                int i = ChatLogActivity.STATE_NONE;
                ChatLogActivity chatLogActivity = (ChatLogActivity) owner;
                Intrinsics.checkNotNullParameter(chatLogActivity, "this$0");
                ChatBean chatBean2 = this.chatBean;
                j8.e_2 baseItemAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(baseItemAdapter, "$adapter");
                String string = chatLogActivity.getString(R.string.chat_delete_message_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = chatLogActivity.getString(R.string.chat_delete_message_body);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = chatLogActivity.getString(R.string.confirm);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Launcher kind 0 matches this branch, so the launcher's own cast to
                // ChatLogActivity holds.
                ChatMessageLauncher chatMessageLauncher = new ChatMessageLauncher(chatLogActivity, chatBean2, baseItemAdapter, this.position, 0);
                // The activity shows the dialog through its support fragment manager. The fragment
                // branch below uses its parent fragment manager instead.
                new ConfirmDialogFragment(string, string2, string3, chatMessageLauncher, 48).show(chatLogActivity.getSupportFragmentManager(), "ChatDialogFragment");
                // The popup closes as soon as the dialog is shown, whether or not the user goes on
                // to confirm.
                popup.dismiss();
                break;
            default:
                ChatLogFragment chatLogFragment = (ChatLogFragment) owner;
                Intrinsics.checkNotNullParameter(chatLogFragment, "this$0");
                ChatBean chatBean3 = this.chatBean;
                j8.e_2 baseItemAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(baseItemAdapter2, "$adapter");
                String string4 = chatLogFragment.getString(R.string.chat_delete_message_title);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String string5 = chatLogFragment.getString(R.string.chat_delete_message_body);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                String string6 = chatLogFragment.getString(R.string.confirm);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                // Launcher kind 1 sends a confirmed delete to DeleteMessageAction, with the
                // fragment as owner.
                ChatMessageLauncher chatMessageLauncher2 = new ChatMessageLauncher(chatLogFragment, chatBean3, baseItemAdapter2, this.position, 1);
                new ConfirmDialogFragment(string4, string5, string6, chatMessageLauncher2, 48).show(chatLogFragment.getParentFragmentManager(), "ChatDialogFragment");
                popup.dismiss();
                break;
        }
    }
}
