package app.appdetail;

import app.install.InstallStatus;
import app.install.InstalledStatus;

import coroutine.context.Continuation2;
import coroutine.intrinsics.CoroutineSingletons;

import coroutine.impl.SuspendLambda;

import function.Function2;

import result.ResultKt;

import core.Unit;

/**
 * Collector step that finishes the host activity whenever the install status is not an
 * InstalledStatus.
 */
public final class ConnectionFinisher extends SuspendLambda implements Function2 {
    public Object value;
    public final AppDetailFragment2 fragment;

    public ConnectionFinisher(AppDetailFragment2 fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ConnectionFinisher finisher = new ConnectionFinisher(fragment, completion);
        finisher.value = value;
        return finisher;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a copy bound to the new status and runs it to the end. The body never suspends,
        // so Unit is returned.
        ConnectionFinisher finisher = (ConnectionFinisher) create((InstallStatus) o, (Continuation2) o1);
        Unit unit = Unit.INSTANCE;
        finisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // This is an instance check, so subclasses of InstalledStatus also keep the screen open.
        if (!((InstallStatus) value instanceof InstalledStatus)) {
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
