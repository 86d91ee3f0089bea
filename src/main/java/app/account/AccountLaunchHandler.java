/*
 * Coroutine body that starts observing account flows for an activity. create copies the handler
 * with the scope it receives, and invoke runs that copy once. invokeSuspend then launches an
 * AccountFlowObserver for the same activity into that scope through ye.A_2.w and returns without
 * waiting for it.
 */
package app.account;

import cn.taltenex.mercury.account.AccountActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AccountLaunchHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountActivity activity;
    /**
     * Holds the scope passed to create, which invokeSuspend launches into, so only copies made by
     * create have it set.
     */
    public Object scope;

    public AccountLaunchHandler(AccountActivity accountActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = accountActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AccountLaunchHandler accountLaunchHandler = new AccountLaunchHandler(this.activity, continuation);
        accountLaunchHandler.scope = obj;
        return accountLaunchHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke always works on a new copy, so this instance's scope is left as it was; the Unit
        // result of invokeSuspend is discarded.
        AccountLaunchHandler accountLaunchHandler = (AccountLaunchHandler) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountLaunchHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        // The two nulls and the flag 3 are passed to ye.A_2.w unchanged. The launched observer is
        // not awaited, so Unit is returned right away.
        ye.A_2.w((CoroutineScope) this.scope, null, null, new AccountFlowObserver(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
