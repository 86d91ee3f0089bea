/*
 * Runs one of several ChatLogActivity actions or lookups, chosen by kind. Kind 0 opens the memo
 * list screen, kind 1 starts deleting the selected messages, and kind 2 shows the toolbar; these
 * three return Unit. Kinds 3, 6 and 9 return the activity's default view-model provider factory,
 * 4, 7 and 10 its view-model store, and 5, 8 and every other value its default creation extras.
 * These kinds return the object itself, not Unit.
 */
package app.chatlog;

import android.content.Intent;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;
import cn.taltenex.mercury.remember.MemoListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatMenuAction extends Lambda implements Function0 {
    public final int kind;
    public final ChatLogActivity activity;

    public ChatMenuAction(ChatLogActivity chatLogActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = chatLogActivity;
    }

    @Override
    public final Object invoke() {
        ChatLogActivity chatLogActivity = this.activity;
        switch (this.kind) {
            case 0:
                chatLogActivity.startActivity(new Intent(chatLogActivity, (Class<?>) MemoListActivity.class));
                break;
            case 1:
                // The deletion runs in DeleteSelectedMessages2, built with the activity and a null
                // second argument and handed to ye.A_2.w. ChatToolbarAction2 passes kind 1 as the
                // confirm action of its delete-selected dialog.
                ye.A_2.w(f0_2.i(chatLogActivity), null, null, new DeleteSelectedMessages2(chatLogActivity, null), 3);
                break;
            case 2:
                int i = ChatLogActivity.STATE_NONE;
                chatLogActivity.showToolbar();
                break;
            case 3:
                return chatLogActivity.getDefaultViewModelProviderFactory();
            case 4:
                return chatLogActivity.getViewModelStore();
            case 5:
                return chatLogActivity.getDefaultViewModelCreationExtras();
            case 6:
                return chatLogActivity.getDefaultViewModelProviderFactory();
            case 7:
                return chatLogActivity.getViewModelStore();
            case 8:
                return chatLogActivity.getDefaultViewModelCreationExtras();
            case 9:
                return chatLogActivity.getDefaultViewModelProviderFactory();
            case 10:
                return chatLogActivity.getViewModelStore();
            default:
                return chatLogActivity.getDefaultViewModelCreationExtras();
        }
        // Only kinds 0 to 2 reach this line, so only they return Unit.
        return Unit.INSTANCE;
    }
}
