// Stand-in for the block of LifecycleCoroutineScope.launchWhenStarted under its minified name (R8):
// runs the given block through the real whenStarted.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u_2 implements Function2<CoroutineScope, Continuation, Object> {
    private final LifecycleCoroutineScope scope;
    private final Function2 block;

    public u_2(LifecycleCoroutineScope scope, Function2 block, Continuation completion) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return PausingDispatcherKt.whenStarted(scope.getLifecycle$lifecycle_common(), block, continuation);
    }
}
