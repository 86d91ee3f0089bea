/*
 * A suspend function of a Boolean that ignores the value and calls the captured $onTrigger action
 * once each time it runs.
 */
package account.bind;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BooleanTriggerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onTrigger;

    public BooleanTriggerCoroutine(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$onTrigger = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create copies only $onTrigger into the new instance; the Boolean argument is not stored
        // anywhere.
        return new BooleanTriggerCoroutine(this.$onTrigger, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once; the body never suspends, so Unit comes back directly. A null first argument fails
        // at booleanValue before $onTrigger is reached.
        BooleanTriggerCoroutine booleanTriggerCoroutine = (BooleanTriggerCoroutine) create(bool, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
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
