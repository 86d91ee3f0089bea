/*
 * Starts a ViewModelCollectJob for an AppDetail2dFragment inside the scope passed to invoke, so
 * the job lives and is cancelled with that scope. Each invoke builds a new instance through
 * create, which stores the scope in value. The body returns right after launching, without waiting
 * for the job.
 */
package app.appdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import coroutine.scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ObserveFragmentLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AppDetail2dFragment fragment;

    public ObserveFragmentLaunch(AppDetail2dFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ObserveFragmentLaunch launch = new ObserveFragmentLaunch(fragment, completion);
        launch.value = value;
        return launch;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ObserveFragmentLaunch launch = (ObserveFragmentLaunch) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        launch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Launching instead of collecting inline lets this body finish while the collection keeps
        // running in the scope.
        CoroutineLauncher.launch((CoroutineScope) value, null, null, new ViewModelCollectJob(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
