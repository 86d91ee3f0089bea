/*
 * Wraps a no-argument action as a two-argument suspend lambda that takes a Boolean and a
 * continuation. invoke makes a fresh copy bound to the given continuation and runs invokeSuspend
 * on it at once, so the action runs before invoke returns Unit.
 */
package account.delete;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $action;

    public BooleanSuspendAction(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanSuspendAction(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast and unboxing throw if the argument is null or not a Boolean. Otherwise the
        // value is ignored, and the action runs the same way for true and false.
        Boolean value = (Boolean) obj;
        value.booleanValue();
        BooleanSuspendAction booleanSuspendAction = (BooleanSuspendAction) create(value, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        booleanSuspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the action runs, so the action is skipped for
        // it.
        ResultKt.throwOnFailure(obj);
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
