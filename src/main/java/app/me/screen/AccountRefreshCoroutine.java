/*
 * Refreshes the account held by an AccountViewModel, then hands f0_2.k of that view model, a
 * FeedBackCacheLoader for it and 3 to ye.A_2.w. The coroutine runs straight through without
 * suspending. invoke builds a fresh instance through create, runs invokeSuspend on it and returns
 * Unit.
 */
package app.me.screen;

import app.account.FeedBackCacheLoader;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.account.AccountViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AccountRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountViewModel viewModel;

    public AccountRefreshCoroutine(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The receiver passed as obj is not kept, because the body needs only the view model.
        return new AccountRefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final AccountViewModel accountViewModel = this.viewModel;
        // The refresh runs first and synchronously, so the loader is built only after
        // refreshAccount has returned.
        accountViewModel.accountManager.refreshAccount();
        ye.A_2.w(f0_2.k(accountViewModel), null, null, new FeedBackCacheLoader(accountViewModel), 3);
        return Unit.INSTANCE;
    }
}
