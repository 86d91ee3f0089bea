/*
 * Turns a click on a view into a call to the adapter's callback. invoke checks that the clicked
 * view is not null, runs the adapter's callback as a no-argument function and returns Unit. Kind 0
 * and any other kind take the same steps; the adapter builds kind 0 for a reminder row and kind 1
 * for its time text.
 */
package app.chatlog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatItemClickForwarder extends Lambda implements Function1 {
    public final int kind;
    public final ChatMessageAdapter adapter;

    public ChatItemClickForwarder(ChatMessageAdapter chatMessageAdapter, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = chatMessageAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((Function0) this.adapter.callback).invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((Function0) this.adapter.callback).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
