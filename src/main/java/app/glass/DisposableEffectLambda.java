package app.glass;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import app.zalvalix.ui.Debouncer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body of the DisposableEffect that rememberDebouncer pairs with its Debouncer. Nothing happens
 * when the effect enters the composition; when it leaves, the returned handle cancels the
 * debouncer's scope, so a pending debounced click does not run after its screen is gone.
 */
public final class DisposableEffectLambda extends Lambda implements Function1 {
    public final int kind;
    public final Debouncer debouncer;

    public DisposableEffectLambda(Debouncer debouncer, int i) {
        super(1);
        this.kind = i;
        this.debouncer = debouncer;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope effectScope = (DisposableEffectScope) obj;
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        final Debouncer debouncer = this.debouncer;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                debouncer.pendingJobs.clear();
                ye.A_2.f(debouncer.scope, null);
            }
        };
    }
}
