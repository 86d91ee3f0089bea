/*
 * Suspend body launched by RetryDialogFragment.onViewCreated that starts the dialog's two flow
 * collectors. create makes a fresh instance for each start and captures the CoroutineScope
 * receiver in scope. invokeSuspend then launches CollectFirstFlowJob and CollectSecondFlowJob in
 * that scope and returns at once without suspending, so this body never waits for either
 * collector.
 */
package app.countdown3;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ObserveLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RetryDialogFragment fragment;
    /**
     * Set only by create; invokeSuspend casts it back to CoroutineScope to launch the collectors.
     */
    public Object scope;

    public ObserveLaunchCoroutine(RetryDialogFragment retryDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = retryDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ObserveLaunchCoroutine observeLaunchCoroutine = new ObserveLaunchCoroutine(this.fragment, continuation2);
        observeLaunchCoroutine.scope = obj;
        return observeLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so one lambda object can be started
        // repeatedly without the starts sharing a scope.
        ObserveLaunchCoroutine observeLaunchCoroutine = (ObserveLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RetryDialogFragment retryDialogFragment = this.fragment;
        // Both launches pass the same null arguments and flag 3, differing only in the body, so
        // the two collectors start side by side in the captured scope.
        CoroutineLauncher.launch(coroutineScope, null, null, new CollectFirstFlowJob(retryDialogFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new CollectSecondFlowJob(retryDialogFragment, null), 3);
        return Unit.INSTANCE;
    }
}
