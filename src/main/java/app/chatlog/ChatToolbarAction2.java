/*
 * Click handlers for ChatLogActivity's editing and loading controls, picked by kind. Kind 0 leaves
 * edit mode. It restores the log title, sends -1 as the select count, hides the binding's state
 * text and the edit bar, and clears the main view model's selection. It also resets isPaused and
 * retryCount, unmarks every bean and redraws the list. Kind 1 shows the loading state and asks the
 * chat view model for a page, using the activity's source type and open time. Any other kind
 * collects the message ids of the selected beans; if there is at least one, it shows a confirm
 * dialog whose action is ChatMenuAction kind 1.
 */
package app.chatlog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.relay.RelayController;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.ai.chatlog.ChatBean;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatToolbarAction2 extends Lambda implements Function1 {
    public final int kind;
    public final ChatLogActivity activity;

    public ChatToolbarAction2(ChatLogActivity chatLogActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = chatLogActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ChatLogActivity chatLogActivity = this.activity;
                RelayController relayController = chatLogActivity.toolbarBinding;
                if (relayController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
                String string = chatLogActivity.getString(R.string.chat_log_title);
                ((MaterialToolbar) relayController.store).setTitle(string);
                // ChatSelectionCollector ignores -1. If this value reaches it, the log title set
                // just above stays in place.
                chatLogActivity.getLogViewModel().setSelectCount(-1);
                RelayController relayController2 = chatLogActivity.toolbarBinding;
                if (relayController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
                ((TextView) relayController2.state).setVisibility(View.GONE);
                // INVISIBLE rather than GONE, so the edit bar keeps its space in the layout.
                chatLogActivity.getBinding().editBar.setVisibility(View.INVISIBLE);
                chatLogActivity.getMainViewModel().clearSelection();
                chatLogActivity.isPaused = false;
                chatLogActivity.retryCount = 0;
                // The adapter reads isEditMode on each bind, and its checkboxes are hidden again
                // at the redraw below.
                chatLogActivity.setEditing(false);
                j8.e_2 baseItemAdapter = chatLogActivity.chatAdapter;
                if (baseItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                // Each bean's flag must be cleared too, because bind sets every row's checkbox
                // from isSelected.
                Iterator it = baseItemAdapter.b.iterator();
                while (it.hasNext()) {
                    ((ChatBean) it.next()).setSelected(false);
                }
                Adapter recyclerAdapter = chatLogActivity.chatAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                recyclerAdapter.notifyDataSetChanged();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int i = ChatLogActivity.STATE_NONE;
                ChatLogActivity chatLogActivity2 = this.activity;
                chatLogActivity2.showLoadingState();
                chatLogActivity2.getChatViewModel().loadChatPage(chatLogActivity2.sourceType, chatLogActivity2.openTime);
                break;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                j8.e_2 baseItemAdapter2 = this.activity.chatAdapter;
                if (baseItemAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                // Selected beans are filtered out and mapped to their ids. The id list is only
                // tested for emptiness; the dialog title takes its count from retryCount.
                Iterable iterable2 = (Iterable) baseItemAdapter2.b;
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((ChatBean) next).isSelected()) {
                        arrayList3.add(next);
                    }
                }
                // The capacity is the filtered size, because arrayList3 is a Collection. 10 is
                // only the fallback for other iterables.
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(((ChatBean) it3.next()).getMessageId());
                }
                // With nothing selected, no dialog appears and the click does nothing.
                if (!arrayList4.isEmpty()) {
                    ChatLogActivity chatLogActivity3 = this.activity;
                    String string2 = chatLogActivity3.getString(R.string.chat_delete_selected_title, Integer.valueOf(chatLogActivity3.retryCount));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = chatLogActivity3.getString(R.string.chat_delete_message_body);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = chatLogActivity3.getString(R.string.confirm);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // Confirming runs ChatMenuAction kind 1, which starts DeleteSelectedMessages2.
                    // This dialog is passed 32, while single-message deletes pass 48.
                    ChatMenuAction chatMenuAction = new ChatMenuAction(chatLogActivity3, 1);
                    new ConfirmDialogFragment(string2, string3, string4, chatMenuAction, 32).show(chatLogActivity3.getSupportFragmentManager(), "ChatDialogFragment");
                }
        }
        return Unit.INSTANCE;
    }
}
