// Stand-in for androidx.compose.runtime.EffectsKt (plain stand-in runtime): LaunchedEffect,
// DisposableEffect and SideEffect on the stand-in composer. An effect is a remembered value: it starts
// when remembered (after the pass) and stops when forgotten or when one of its keys changes.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EffectsKt {
    private EffectsKt() {
    }

    /** LaunchedEffect(keys..., block): block runs in a coroutine on the main thread. */
    public static void LaunchedEffect(Object[] keys, Function2 block, Object composer) {
        remember(keys, composer, () -> new LaunchedEffectImpl(block));
    }

    /** DisposableEffect(keys..., effect). */
    public static void DisposableEffect(Object[] keys, Function1 effect, Object composer) {
        remember(keys, composer, () -> new DisposableEffectImpl(effect));
    }

    /** SideEffect(effect): runs after every successful pass. */
    public static void SideEffect(Function0 effect, Object composer) {
        ((x0.p_2) composer).sideEffect(effect::invoke);
    }

    private static void remember(Object[] keys, Object composer, java.util.function.Supplier<Object> make) {
        x0.p_2 c = (x0.p_2) composer;
        boolean changed = false;
        for (Object k : keys) changed |= c.f(k);
        Object v = c.K();
        if (changed || v == x0.p_2.EMPTY) c.e0(make.get());
    }

    static final class LaunchedEffectImpl implements RememberObserver {
        private final Function2 block;
        private Job job;

        LaunchedEffectImpl(Function2 block) {
            this.block = block;
        }

        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.MainScope();
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        public void onForgotten() {
            if (job != null) job.cancel(null);
            job = null;
        }

        public void onAbandoned() {
            onForgotten();
        }
    }

    static final class DisposableEffectImpl implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
        }

        public void onForgotten() {
            if (result != null) result.dispose();
            result = null;
        }

        public void onAbandoned() {
        }
    }
}
