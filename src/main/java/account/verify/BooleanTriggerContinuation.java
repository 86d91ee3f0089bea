package account.verify;

import cn.taltenex.mercury.app.misc2.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda taking a Boolean that runs the captured action once per call and ignores the
 * flag's value. invoke builds a fresh instance through create, which keeps only the action, and
 * then runs invokeSuspend with Unit. The action therefore fires before invoke returns, and invoke
 * always returns Unit.
 */
public final class BooleanTriggerContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function0 action;

    public BooleanTriggerContinuation(Function0 action, Continuation continuation)
    {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new BooleanTriggerContinuation(action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Boolean flag = (Boolean) obj;
        // The flag is unboxed only as a check, so a null flag throws NullPointerException before
        // the action runs.
        flag.booleanValue();
        BooleanTriggerContinuation continuation = (BooleanTriggerContinuation) create(flag, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // result goes to ResultChecks.throwOnFailure first; if that call throws, the action is
        // skipped.
        ResultChecks.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
