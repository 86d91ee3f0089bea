/*
 * A suspend lambda that DiscoveryManager.start hands to M_2. Its body passes IdleState.INSTANCE to
 * j on the manager's state and returns Unit without suspending.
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
class IdleStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoveryManager owner;

    public IdleStateCoroutine(DiscoveryManager owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }


    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new IdleStateCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a k_2 or the cast throws ClassCastException; its value is not
        // used otherwise.
        return ((IdleStateCoroutine) create((k_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        IdleState reducer;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is read from the owner on each run, so all copies made by create act on the
        // manager's one state.
        W0_2 stateFlow = owner.state;
        reducer = IdleState.INSTANCE;
        stateFlow.j(null, reducer);
        return Unit.INSTANCE;
    }
}
