/*
 * Collects flow values on behalf of ChatLogActivity, with kind choosing how each value is handled.
 * Kind 0 takes a list of ChatBean. Each adapter item that is an image message is replaced in place
 * by the first incoming bean with the same message id, and then the whole list is redrawn. Any
 * other kind takes a number as the selected count, stores it in the activity's retryCount and
 * writes it into the toolbar title; -1 is ignored. Both paths need chatAdapter or the toolbar
 * binding to be set first, otherwise Kotlin's uninitialized-property exception is thrown.
 */
package app.chatlog;

import app.camera.StringHelper;
import timber.log.Timber;
import app.relay.RelayController;
import cn.taltenex.mercury.main.ai.chatlog.ChatBean;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import cn.taltenex.mercury.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Iterator;
import java.util.List;

public final class ChatSelectionCollector implements FlowCollector {
    public final int kind;
    public final ChatLogActivity activity;

    public ChatSelectionCollector(ChatLogActivity chatLogActivity, int kind) {
        this.kind = kind;
        this.activity = chatLogActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int count;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                ChatLogActivity chatLogActivity = this.activity;
                j8.e_2 baseItemAdapter = chatLogActivity.chatAdapter;
                if (baseItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                // index tracks the position, so a replacement lands in the same slot. The negative
                // check catches int overflow past Integer.MAX_VALUE items.
                int index = 0;
                for (Object obj2 : baseItemAdapter.b) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ChatBean chatBean = (ChatBean) obj2;
                    Iterator it = ((Iterable) list).iterator();
                    Object found;
                    // First incoming item with the same message id, only when this item is an image
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        ChatBean chatBean2 = (ChatBean) found;
                        // The type test is on the existing item, not the incoming one. Non-image
                        // rows are never replaced, even when an incoming bean has the same id.
                        if (Intrinsics.areEqual(chatBean2.getMessageId(), chatBean.getMessageId()) && Intrinsics.areEqual(chatBean.getMessageType(), "image")) {
                            break;
                        }
                    }
                    ChatBean chatBean3 = (ChatBean) found;
                    if (chatBean3 != null) {
                        j8.e_2 baseItemAdapter2 = chatLogActivity.chatAdapter;
                        if (baseItemAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                            throw null;
                        }
                        // Only the slot's content changes; no row is added or removed.
                        baseItemAdapter2.b.set(index, chatBean3);
                        Timber.i(StringHelper.concatTwo("find it --", chatBean.getName()));
                    }
                    index = nextIndex;
                }
                Adapter recyclerAdapter = chatLogActivity.chatAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                // One full refresh after the loop covers every slot that was replaced.
                recyclerAdapter.notifyDataSetChanged();
                break;
            default:
                count = ((Number) obj).intValue();
                // ChatToolbarAction2 passes -1 to setSelectCount when it leaves edit mode. When -1
                // arrives here, retryCount and the title are left as they are.
                if (count != -1) {
                    ChatLogActivity chatLogActivity2 = this.activity;
                    chatLogActivity2.retryCount = count;
                    RelayController relayController = chatLogActivity2.toolbarBinding;
                    if (relayController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                        throw null;
                    }
                    MaterialToolbar materialToolbar2 = (MaterialToolbar) relayController.store;
                    // The count is formatted into chat_selected_count; for example, 3 selected
                    // items puts 3 into that string.
                    String string = chatLogActivity2.getString(R.string.chat_selected_count, new Integer(count));
                    materialToolbar2.setTitle(string);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
