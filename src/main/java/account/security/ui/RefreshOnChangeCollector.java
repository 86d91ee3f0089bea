/*
 * Coroutine body run once per emitted number. create copies the number into a new instance's
 * count, and invokeSuspend asks the view model's account manager to refresh only when that count
 * is above zero.
 */
package account.security.ui;

import cn.taltenex.mercury.account.security.AccountSecurityViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Refreshes the account data whenever a positive count is emitted.
 */
public final class RefreshOnChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, once per emission, so one emission's count never affects the next.
     */
    public int count;
    public final AccountSecurityViewModel viewModel;

    public RefreshOnChangeCollector(AccountSecurityViewModel accountSecurityViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = accountSecurityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        RefreshOnChangeCollector refreshOnChangeCollector = new RefreshOnChangeCollector(this.viewModel, continuation2);
        refreshOnChangeCollector.count = ((Number) obj).intValue();
        return refreshOnChangeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation2 = (Continuation) obj2;
        // The value is unboxed and boxed again, so any Number type is accepted, but a non-Number
        // throws ClassCastException.
        RefreshOnChangeCollector refreshOnChangeCollector = (RefreshOnChangeCollector) create(Integer.valueOf(intValue), continuation2);
        Unit unit = Unit.INSTANCE;
        refreshOnChangeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object finalResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(finalResult);
        // Zero and negative counts do nothing; a stream emitting 0, 2, 0 triggers exactly one
        // refresh.
        if (this.count > 0) {
            this.viewModel.accountManager.refresh();
        }
        return Unit.INSTANCE;
    }
}
