/*
 * A one-argument suspend function that posts a DialogEvent tagged legacy_account_glasses to the
 * default EventBus. It then completes with Unit, never suspending.
 */
package app.account;

import org.greenrobot.eventbus.EventBus;

import app.connectivity3.DialogEvent;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PostLegacyAccountEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public PostLegacyAccountEvent(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create keeps no copy of the value, so the posted event is the same whether the Boolean
        // is true or false.
        return new PostLegacyAccountEvent(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws if the first argument is neither a Boolean nor null, because null passes
        // a cast.
        return ((PostLegacyAccountEvent) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons counter = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The post happens before Unit is returned, inside the same call that invoked this
        // function.
        EventBus.getDefault().post(new DialogEvent("legacy_account_glasses"));
        return Unit.INSTANCE;
    }
}
