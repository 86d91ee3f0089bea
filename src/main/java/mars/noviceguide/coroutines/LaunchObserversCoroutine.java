/*
 * Suspend block, run inside a CoroutineScope, that starts two child coroutines for
 * MarsNoviceGuideActivity: one runs CollectGuideStateCoroutine and one runs
 * CollectGuideFlowCoroutine. It returns Unit right after both launches without waiting for either.
 * The two therefore run side by side in the given scope.
 */
package mars.noviceguide.coroutines;

import app.misc2.ResultKt;

import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LaunchObserversCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope given through create. It is cast back in invokeSuspend and used as the parent of both
     * launches.
     */
    public Object scope;
    public final MarsNoviceGuideActivity activity;

    public LaunchObserversCoroutine(MarsNoviceGuideActivity marsNoviceGuideActivity, Continuation continuation) {
        super(2, continuation);
        activity = marsNoviceGuideActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchObserversCoroutine launchObserversCoroutine = new LaunchObserversCoroutine(this.activity, continuation);
        launchObserversCoroutine.scope = obj;
        return launchObserversCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchObserversCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MarsNoviceGuideActivity marsNoviceGuideActivity = this.activity;
        // Both blocks are built with a null continuation and the same activity, and are handed to
        // CoroutineLauncher.launch with the same scope. Neither launch waits for the other to
        // finish.
        CoroutineLauncher.launch(coroutineScope, null, null, new CollectGuideStateCoroutine(marsNoviceGuideActivity, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new CollectGuideFlowCoroutine(marsNoviceGuideActivity, null), 3);
        return Unit.INSTANCE;
    }
}
