// Stand-in for androidx.compose.runtime.LaunchedEffectImpl under its minified name (plain stand-in
// runtime): a remembered value that runs its block in a coroutine on the parent context
// when remembered and cancels it when forgotten.
package x0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class O_2 implements androidx.compose.runtime.RememberObserver {
    private final CoroutineContext context;
    private final Function2 block;
    private Job job;

    public O_2(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
    }

    public void onRemembered() {
        if (job != null) job.cancel(null);
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public void onForgotten() {
        if (job != null) job.cancel(null);
        job = null;
    }

    public void onAbandoned() {
        onForgotten();
    }
}
