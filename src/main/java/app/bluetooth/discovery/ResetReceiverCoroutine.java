/*
 * A suspend lambda that keeps the same kind of N_2 holder used by BluetoothDiscoveryReceiver. Its
 * body casts the holder's c field to W0_2 and passes IdleState.INSTANCE to j, the same step the
 * receiver takes on discovery start. It returns Unit without suspending.
 */
package app.bluetooth.discovery;

import Be.W0_2;
import Be.k_2;

import kotlin.Unit;

import app.pairing.ui.IdleState;

import com.amap.api.col._3nl.N_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

public final
class ResetReceiverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final N_2 holder;

    public ResetReceiverCoroutine(N_2 holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }


    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResetReceiverCoroutine(this.holder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a k_2 or this cast throws ClassCastException; its value is
        // not used otherwise.
        return ((ResetReceiverCoroutine) create((k_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        IdleState reducer;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        N_2 stateHolder = this.holder;
        // This throws ClassCastException if c holds anything other than a W0_2.
        W0_2 stateFlow = (W0_2) stateHolder.c;
        reducer = IdleState.INSTANCE;
        stateFlow.j(null, reducer);
        return Unit.INSTANCE;
    }
}
