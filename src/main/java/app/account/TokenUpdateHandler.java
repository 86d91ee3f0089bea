/*
 * On each token update, logs a line and asks AccountRepository to reload its data in four calls.
 * create ignores the token value, so every update, whatever its content, triggers the same calls.
 */
package app.account;

import timber.log.Timber;
import app.misc2.N2_2;
import kotlin.Unit;

public final class TokenUpdateHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public final AccountRepository manager;

    public TokenUpdateHandler(AccountRepository sdkAccountManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = sdkAccountManager;
    }

    @Override
    public final Object invoke(Object token, Object continuation) {
        return (
                (TokenUpdateHandler) create(token, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object token, kotlin.coroutines.Continuation continuation) {
        // The token is dropped here, and only the repository goes to the new handler.
        return new TokenUpdateHandler(manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        Timber.d("token update");
        AccountRepository accountRepo = this.manager;
        // The four calls run one after another, in this order, and any return values are
        // discarded. Reordering them changes which request starts first.
        accountRepo.fetchUserInfo2();
        accountRepo.fetchBindInfoList2();
        accountRepo.refreshBindInfo();
        accountRepo.refreshDeviceList();
        return Unit.INSTANCE;
    }
}
