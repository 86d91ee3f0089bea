package app.account.ui;

import app.ui.runtime.DisposableEffectResult;

/**
 * Result for effects that need no cleanup; dispose does nothing.
 */
public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
