package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler of one of two action buttons that share a single callback: kind 12 reports the first
 * button (0) and kind 13 the second (1).
 */
public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function1 callback;

    public DispatchLambda(int kind, Function1 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.kind == 12 ? 0 : 1));
        return Unit.INSTANCE;
    }
}
