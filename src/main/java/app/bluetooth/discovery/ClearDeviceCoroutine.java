/*
 * A Kotlin suspend lambda whose body passes IdleState.INSTANCE to j on the owning
 * DeviceScanState's state and returns Unit without suspending. create makes a fresh instance with
 * the same owner for each coroutine, and invoke builds that instance and runs its body at once.
 */
package app.bluetooth.discovery;

import Be.W0_2;
import Be.k_2;

import kotlin.Unit;

import app.pairing.ui.IdleState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

public final
class ClearDeviceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceScanState owner;

    public ClearDeviceCoroutine(DeviceScanState owner, Continuation completion) {
        // Arity 2 matches Function2: one receiver-like argument plus the continuation.
        super(2, completion);
        this.owner = owner;
    }


    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClearDeviceCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a k_2 or this cast throws ClassCastException; create
        // otherwise ignores it.
        return ((ClearDeviceCoroutine) create((k_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The owner is read on each run, so every copy made by create acts on the same
        // DeviceScanState.
        DeviceScanState scanState = this.owner;
        IdleState reducer = IdleState.INSTANCE;
        W0_2 stateFlow = scanState.state;
        stateFlow.j(null, reducer);
        return Unit.INSTANCE;
    }
}
