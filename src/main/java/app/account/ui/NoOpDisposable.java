/*
 * Disposable-effect result whose dispose does nothing, for effects without cleanup.
 */
package app.account.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
