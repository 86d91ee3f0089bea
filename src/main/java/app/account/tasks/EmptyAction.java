package app.account.tasks;

import ne.Lambda;
import me.Function0;
import Zd.Unit;

/**
 * Shared no-op callback that only returns Unit.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
