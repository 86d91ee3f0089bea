/*
 * Suspend lambda taking a number that calls the view model's accountManager.retry() once when that
 * number is above zero. invoke boxes the int, and create stores it in count on a fresh instance.
 * invokeSuspend then runs at once with Unit, so any retry happens before invoke returns Unit.
 */
package account.verify;

import cn.taltenex.mercury.account.security.password.PasswordViewModel;
import cn.taltenex.mercury.app.misc2.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetryIfPositiveSuspend extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Copied from the argument by create; only whether it is above zero matters.
     */
    public int count;
    public final PasswordViewModel viewModel;

    public RetryIfPositiveSuspend(PasswordViewModel viewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        RetryIfPositiveSuspend retry = new RetryIfPositiveSuspend(viewModel, continuation);
        retry.count = ((Number) obj).intValue();
        return retry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        int attempt = ((Number) obj).intValue();
        Continuation cont = (Continuation) obj2;
        RetryIfPositiveSuspend retry = (RetryIfPositiveSuspend) create(Integer.valueOf(attempt), cont);
        Unit unit = Unit.INSTANCE;
        retry.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // The check is strict, and retry is called once whatever the size: 0 or -1 does nothing,
        // while 1 and 5 each lead to exactly one call.
        if (count > 0)
        {
            viewModel.accountManager.retry();
        }
        return Unit.INSTANCE;
    }
}
