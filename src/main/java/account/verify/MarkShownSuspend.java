/*
 * Suspend lambda that sets the captured visibleState to TRUE each time it is invoked, whatever its
 * first argument. invoke ignores that argument, makes a fresh copy through create, and runs
 * invokeSuspend with Unit at once. The write therefore happens before invoke returns Unit.
 */
package account.verify;

import cn.taltenex.mercury.app.misc2.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import x0.W_2;

public final class MarkShownSuspend extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final W_2 visibleState;

    public MarkShownSuspend(W_2 visibleState, Continuation continuation)
    {
        super(2, continuation);
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new MarkShownSuspend(visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        MarkShownSuspend continuation = (MarkShownSuspend) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // result goes to ResultChecks.throwOnFailure before the state write, so the write is
        // skipped if that call throws.
        ResultChecks.throwOnFailure(result);
        Boolean flag = Boolean.TRUE;
        visibleState.setValue(flag);
        return Unit.INSTANCE;
    }
}
