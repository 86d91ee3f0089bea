/*
 * Runs inside the coroutine scope passed to invoke and starts two sibling coroutines for an
 * AppDetailActivity, one from ActivityStateJob and one from ActivityFlowCollector. Because both
 * are launched in that scope, they are cancelled together with it. The body itself never suspends
 * and returns as soon as both launches are made.
 */
package app.appdetail;

import cn.taltenex.mercury.app.view.AppDetailActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import coroutine.scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ObserveAppDetailLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AppDetailActivity activity;

    public ObserveAppDetailLaunch(AppDetailActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ObserveAppDetailLaunch launch = new ObserveAppDetailLaunch(activity, completion);
        launch.value = value;
        return launch;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ObserveAppDetailLaunch launch = (ObserveAppDetailLaunch) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        launch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) value;
        AppDetailActivity activity;
        // The two observers are launched rather than awaited, so they run concurrently and a
        // long-running first one cannot hold back the second.
        CoroutineLauncher.launch(scope, null, null, new ActivityStateJob(activity = this.activity, null), 3);
        CoroutineLauncher.launch(scope, null, null, new ActivityFlowCollector(activity, null), 3);
        return Unit.INSTANCE;
    }
}
