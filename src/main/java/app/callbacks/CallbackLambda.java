package app.callbacks;

import app.myagent.ui.MyAgentActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click lambda around an action callback. Kind 15 is an agent row's click in AppPickerUi.AppItem:
 * it runs the row's MyAgentActionCallback. Kind 14 closes a text input host's session.
 */
public final class CallbackLambda extends Lambda implements Function0 {
    public final Object callback;
    public final int kind;

    public CallbackLambda(Object callback, int kind) {
        super(0);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 14: a text input session asked to close; the host's input client stops.
        if (this.kind == 14) {
            platform.TextInputHost host = (platform.TextInputHost) this.callback;
            if (host.service != null && host.service.client != null) {
                host.service.client.stop();
            }
            return Unit.INSTANCE;
        }
        ((MyAgentActionCallback) this.callback).invoke();
        return Unit.INSTANCE;
    }
}
