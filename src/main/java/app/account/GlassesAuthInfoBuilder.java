/*
 * Combines an account id and a token into an AccountManager.GlassesAuthInfo. invoke copies both
 * into a fresh builder and runs invokeSuspend at once, which never suspends.
 */
package app.account;

import cn.taltenex.mercury.account.AccountManager;

import app.misc2.N2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class GlassesAuthInfoBuilder extends fe.j_2 implements Function3<Object, Object, Object, Object> {
    public long J$0;
    public String L$0;

    public GlassesAuthInfoBuilder(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object accountId, Object token, Object continuation) {
        GlassesAuthInfoBuilder builder = new GlassesAuthInfoBuilder(3, (kotlin.coroutines.Continuation) continuation);
        // Any Number is accepted and narrowed with longValue. A null id throws
        // NullPointerException.
        builder.J$0 = ((Number) accountId).longValue();
        // A null token passes the cast and goes into the result unchanged.
        builder.L$0 = (String) token;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        long accountID = this.J$0;
        String token = this.L$0;
        return new AccountManager.GlassesAuthInfo(accountID, token);
    }
}
