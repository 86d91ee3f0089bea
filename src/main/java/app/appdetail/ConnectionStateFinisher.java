/*
 * Finishes an AppDetailActivity whenever a connection state other than Connected arrives. Each
 * state produces a fresh instance through create, which stores the state in value. The body never
 * suspends, so invoke completes the work before returning.
 */
package app.appdetail;

import cn.taltenex.mercury.app.view.AppDetailActivity;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ConnectionStateFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AppDetailActivity activity;

    public ConnectionStateFinisher(AppDetailActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConnectionStateFinisher finisher = new ConnectionStateFinisher(activity, completion);
        finisher.value = value;
        return finisher;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ConnectionStateFinisher finisher = (ConnectionStateFinisher) create((ConnectStateMachine.State) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        finisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // A Connected state leaves the activity open, and every other State subtype closes it, so
        // the detail screen is dismissed as soon as any non-Connected state is delivered.
        if (!((ConnectStateMachine.State) value instanceof ConnectStateMachine.State.Connected)) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
