package app.chatlog;

import cn.taltenex.mercury.main.ai.chatlog.ChatBean;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat log screen's side of ChatEventBus.chatEvents, as ChatImageSyncCollector kind 0 is the
 * fragment's: image rows whose message id matches an emitted bean are replaced by it, then the
 * list is refreshed once. Values that are not lists leave the rows as they are.
 */
public final class ChatEventCollector implements FlowCollector {
    public final int kind;
    public final ChatLogActivity activity;

    public ChatEventCollector(ChatLogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (!(value instanceof List)) {
            return Unit.INSTANCE;
        }
        List rows = activity.chatAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            ChatBean bean = (ChatBean) rows.get(i);
            if (!"image".equals(bean.getMessageType())) {
                continue;
            }
            for (Object candidate : (List) value) {
                if (((ChatBean) candidate).getMessageId().equals(bean.getMessageId())) {
                    rows.set(i, candidate);
                    break;
                }
            }
        }
        activity.chatAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
