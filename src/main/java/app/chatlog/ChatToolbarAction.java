/*
 * Toolbar click actions of ChatLogFragment, with kind choosing among three. Kind 0 leaves edit
 * mode by resetting the toolbar, view models, fragment flags and the selection of every item. Kind
 * 1 shows the loading state and requests a chat page. Kind 2 gathers the selected items and, if
 * there are any, asks for confirmation in a ConfirmDialogFragment. Branches that read
 * toolBarBinding or chatAdapter throw if those fields are still null.
 */
package app.chatlog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.main.ai.chatlog.ChatBean;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Iterator;

import app.relay.RelayController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.adapter.BaseItemAdapter;
import cn.taltenex.mercury.R;

public final class ChatToolbarAction extends Lambda implements Function1 {
    public final int kind;
    public final ChatLogFragment fragment;

    // kind 0 = leave edit mode, kind 1 = reload the list, kind 2 = confirm dialog for the selected items
    public ChatToolbarAction(ChatLogFragment fragment, int kind) {
        // With arity 1, the clicked View is the single argument, and every branch checks it for
        // null.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                ChatLogFragment f = fragment;
                RelayController controller = f.toolBarBinding;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
                ((MaterialToolbar) controller.store).setTitle("");
                f.getChatStateViewModel().setIndex(-1);
                RelayController controller2 = f.toolBarBinding;
                if (controller2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
                ((TextView) controller2.extra).setVisibility(View.VISIBLE);
                RelayController controller3 = f.toolBarBinding;
                if (controller3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
                ((TextView) controller3.state).setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the bottom panel's space reserved in the
                // layout.
                f.getBinding().bottomPanel.setVisibility(View.INVISIBLE);
                f.getMainViewModel().reset();
                f.setRefreshing(false);
                // Resetting the count to 0 means a later kind-2 dialog does not carry the old
                // number into its title.
                f.setRetryCount(0);
                f.setEditMode(false);
                BaseItemAdapter adapter = f.chatAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                // Every item's selection flag is cleared before the single notifyDataSetChanged,
                // so the rebind draws all rows unselected.
                Iterator it2 = ((Iterable) adapter.getData()).iterator();
                while (it2.hasNext()) {
                    ((ChatBean) it2.next()).setSelected(false);
                }
                RecyclerView.Adapter recyclerAdapter = f.chatAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                recyclerAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                ChatLogFragment f = fragment;
                f.showLoadingState();
                // The page index and start time are read from the fragment at click time.
                f.getChatViewModel().loadChatPage(f.getPageIndex(), f.getStartTimeSeconds());
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                ChatLogFragment f = fragment;
                BaseItemAdapter adapter = f.chatAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                // Selection is read from the items' own flags, in adapter order.
                ArrayList<ChatBean> selected = new ArrayList<>();
                Iterator it2 = ((Iterable) adapter.getData()).iterator();
                while (it2.hasNext()) {
                    Object item = it2.next();
                    if (((ChatBean) item).isSelected()) selected.add((ChatBean) item);
                }
                ArrayList<String> ids = new ArrayList<>(ae.p_2.l(selected, 10));
                Iterator it3 = selected.iterator();
                while (it3.hasNext()) {
                    ids.add(((ChatBean) it3.next()).getMessageId());
                }
                // If nothing is selected, no dialog is shown and the click has no effect.
                if (!ids.isEmpty()) {
                    // The number in this text is the fragment's getRetryCount value, which
                    // ChatImageSyncCollector's count branch sets; it is not the size of ids.
                    String message = f.getString(R.string.chat_delete_selected_title, Integer.valueOf(f.getRetryCount()));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String title = f.getString(R.string.chat_delete_message_body);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String confirm = f.getString(R.string.confirm);
                    Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                    ChatLogFragmentCallback callback = new ChatLogFragmentCallback(f, 1);
                    // The constructor takes (title, message, confirmText, onConfirm, flags), so
                    // the chat_delete_selected_title text becomes the dialog title and the body
                    // text becomes its message. Flag 32 turns on the cancel button; bits 2 and 8
                    // are clear, so the message and callback are kept.
                    ConfirmDialogFragment dialog = new ConfirmDialogFragment(message, title, confirm, callback, 32);
                    dialog.show(f.getParentFragmentManager(), "ChatDialogFragment");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
