package account.bind;

import Zd.Unit;

import me.Function0;

import ne.Lambda;

/**
 * Shared zero-argument callback that does nothing and returns Unit.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override // me.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
