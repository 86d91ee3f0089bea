package account.bind;

import app.misc2.ResultKt;

import coroutine.context.Continuation2;

import coroutine.intrinsics.CoroutineSingletons;

import fe.SuspendLambda;

import me.Function0;
import me.Function2;

import Zd.Unit;

/**
 * Suspend block that ignores the Boolean it receives and calls $onTrigger once.
 */
public final class BooleanTriggerCoroutine extends SuspendLambda implements Function2 {
    public final Function0 $onTrigger;

    public BooleanTriggerCoroutine(Function0 function0, Continuation2 continuation2) {
        super(2, continuation2);
        this.$onTrigger = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new BooleanTriggerCoroutine(this.$onTrigger, continuation2);
    }

    @Override // me.Function2
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing makes a null argument throw here. The value itself is not used.
        bool.booleanValue();
        BooleanTriggerCoroutine booleanTriggerCoroutine = (BooleanTriggerCoroutine) create(bool, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once on a fresh copy. Its result is discarded and Unit is returned.
        booleanTriggerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$onTrigger.invoke();
        return Unit.INSTANCE;
    }
}
