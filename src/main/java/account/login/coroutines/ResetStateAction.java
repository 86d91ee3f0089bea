/*
 * Runs O0.i_2.a on the held editor context and then sets the flag state to true. Both kinds do the
 * same thing, in the same order.
 */
package account.login.coroutines;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements me.a_2 {
    /**
     * A Compose mutable state; writing to it triggers recomposition of its readers.
     */
    public final x0.W_2 flag;
    public final int kind;
    public ResetStateAction(O0.i_2 editorContext, x0.W_2 mutableState, int i) {
        super(0);
        this.kind = i;
        this.editorContext = editorContext;
        this.flag = mutableState;
    }

    public final O0.i_2 editorContext;
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                O0.i_2.a(this.editorContext);
                // Runs after the helper call, so readers that see true know the context helper has
                // already run.
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                O0.i_2.a(this.editorContext);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
