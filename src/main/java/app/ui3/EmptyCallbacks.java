package app.ui3;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The do-nothing callbacks that DialogUtilsKt.ConfirmDialog takes when the caller leaves
 * onDismiss or onNegativeClick out: the dialog then only reacts to its positive button.
 */
public final class EmptyCallbacks extends Lambda implements me.a_2 {
    public static final EmptyCallbacks onDismiss = new EmptyCallbacks(0);
    public static final EmptyCallbacks onNegativeClick = new EmptyCallbacks(1);

    public final int kind;

    private EmptyCallbacks(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
