/*
 * Shared no-op action: invoking it does nothing and returns Unit, so it can be passed wherever an
 * action is required.
 */
package app.account.tasks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyAction extends Lambda implements me.a_2 {
    /**
     * Built with arity 0 to match its no-argument invoke.
     */
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
