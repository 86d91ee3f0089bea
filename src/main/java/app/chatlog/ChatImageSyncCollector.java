/*
 * Reacts to flow emissions for a ChatLogFragment in one of two ways, chosen by kind. Kind 0 takes
 * an emitted list of ChatBean, swaps matching image entries into the fragment's chat adapter by
 * message id and redraws the whole list. Kind 1 takes an emitted number, stores it on the fragment
 * and writes it into the toolbar title. Both branches read the fragment fields chatAdapter and
 * toolBarBinding, which throw when still null, so emissions must not arrive before those are set.
 */
package app.chatlog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseItemAdapter;
import app.camera.StringHelper;
import app.relay.RelayController;
import cn.taltenex.mercury.R;
import timber.log.Timber;

import cn.taltenex.mercury.main.ai.chatlog.ChatBean;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChatImageSyncCollector implements FlowCollector {
    public final int kind;
    public final ChatLogFragment fragment;

    // kind 0: replace image chat items with the matching items of the emitted list
    // kind 1: show the emitted selection count in the toolbar title (skips -1)
    public ChatImageSyncCollector(ChatLogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                List<ChatBean> mapped = (List<ChatBean>) value;
                ChatLogFragment f = fragment;
                BaseItemAdapter adapter = f.chatAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                // index tracks the adapter position by hand because the loop is a for-each over
                // the data.
                int index = 0;
                for (Object item : adapter.getData()) {
                    int i = index++;
                    // Only an int overflow past Integer.MAX_VALUE can make i negative, and that
                    // branch ends in a throw.
                    if (i < 0) {
                        ae.o.k();
                        throw null;
                    }
                    ChatBean bean = (ChatBean) item;
                    Iterator it = ((Iterable) mapped).iterator();
                    ChatBean match = null;
                    // This is a linear scan for each adapter item, so the cost is adapter size
                    // times list size. The first candidate with the same message id wins, but only
                    // when the adapter item's own type is "image"; for other types the scan runs
                    // to the end and takes no match.
                    while (it.hasNext()) {
                        Object candidate = it.next();
                        if (Intrinsics.areEqual(((ChatBean) candidate).getMessageId(), bean.getMessageId())) {
                            String type = bean.getMessageType();
                            if (Intrinsics.areEqual(type, "image")) {
                                match = (ChatBean) candidate;
                                break;
                            }
                        }
                    }
                    if (match != null) {
                        BaseItemAdapter adapter2 = f.chatAdapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                            throw null;
                        }
                        // set replaces the element in place, so positions do not shift and i still
                        // points at the same row for the rest of the loop.
                        adapter2.getData().set(i, match);
                        Timber.e(StringHelper.concatTwo("find it --",
                                bean.getName()));
                    }
                }
                RecyclerView.Adapter recyclerAdapter = f.chatAdapter;
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                // There is one full refresh after the loop rather than one notification per row,
                // because any number of rows may have changed.
                recyclerAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default: {
                int retries = ((Number) value).intValue();
                Unit result = Unit.INSTANCE;
                if (retries == -1) return result;
                ChatLogFragment f = fragment;
                // For a value of 3, the fragment's count becomes 3, the title reads the
                // chat_selected_count text formatted with 3, and the extra view turns invisible.
                f.setRetryCount(retries);
                RelayController controller = f.toolBarBinding;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
                String title = f.getString(R.string.chat_selected_count, retries);
                ((MaterialToolbar) controller.store).setTitle(title);
                RelayController controller2 = f.toolBarBinding;
                if (controller2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
                ((TextView) controller2.extra).setVisibility(View.INVISIBLE);
                return result;
            }
        }
    }
}
