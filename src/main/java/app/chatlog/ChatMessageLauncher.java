/*
 * Serves as the confirm action for deleting one chat message. invoke passes the owner's f0_2.i
 * result to ye.A_2.w together with a delete action, and then returns Unit. Kind 0 uses
 * DeleteSingleMessage with the owner as ChatLogActivity; any other kind uses DeleteMessageAction
 * with the owner as ChatLogFragment. Each action gets the bean, adapter and position. If the owner
 * is not the type its kind expects, the cast throws.
 */
package app.chatlog;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.main.ai.chatlog.ChatBean;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity;
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageLauncher extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final ChatBean chatBean;
    public final j8.e_2 adapter;
    public final int position;

    public ChatMessageLauncher(Object obj, ChatBean chatBean, j8.e_2 adapter, int position, int kind) {
        super(0);
        this.kind = kind;
        this.owner = obj;
        this.chatBean = chatBean;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int i = 3;
        switch (this.kind) {
            case 0:
                ye.A_2.w(f0_2.i((ChatLogActivity) this.owner), null, null, new DeleteSingleMessage((ChatLogActivity) this.owner, this.chatBean, this.adapter, this.position, null), i);
                break;
            default:
                ye.A_2.w(f0_2.i((ChatLogFragment) this.owner), null, null, new DeleteMessageAction((ChatLogFragment) this.owner, this.chatBean, this.adapter, this.position, null), i);
                break;
        }
        return Unit.INSTANCE;
    }
}
