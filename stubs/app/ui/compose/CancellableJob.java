// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under an invented
// name (plain stand-in runtime): the remembered holder of rememberCoroutineScope's scope,
// which cancels the scope when it leaves the composition.
package app.ui.compose;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class CancellableJob implements androidx.compose.runtime.RememberObserver {
    public final CoroutineScope scope;

    public CancellableJob(CoroutineScope scope) {
        this.scope = scope;
    }

    public void onRemembered() {
    }

    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    public void onAbandoned() {
        onForgotten();
    }
}
