/*
 * Closes the host activity of an AppDetail2dFragment whenever an install status arrives that is
 * not an InstalledStatus. A coroutine body is created per status, with create storing the status
 * in value. It never suspends, so invoke finishes the work before it returns.
 */
package app.appdetail;

import app.install.InstallStatus;
import app.install.InstalledStatus;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ConnectionFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AppDetail2dFragment fragment;

    public ConnectionFinisher(AppDetail2dFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConnectionFinisher finisher = new ConnectionFinisher(fragment, completion);
        finisher.value = value;
        return finisher;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ConnectionFinisher finisher = (ConnectionFinisher) create((InstallStatus) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        finisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Every status that is not an InstalledStatus finishes the activity, so the screen stays
        // open only while the latest status is the installed one.
        if (!((InstallStatus) value instanceof InstalledStatus)) {
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
