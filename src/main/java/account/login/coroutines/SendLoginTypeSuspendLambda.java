package account.login.coroutines;

import app.account.AccountPrefKeys;

/**
 * Suspend callback that writes loginType.name under AccountPrefKeys.LOGIN_TYPE into the
 * preferences it receives.
 */
public final class SendLoginTypeSuspendLambda extends fe.j_2 implements me.e_2 {
    public Object preferences;
    public final LoginType loginType;

    public SendLoginTypeSuspendLambda(LoginType loginType, de.d_2 continuation) {
        super(2, continuation);
        this.loginType = loginType;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        SendLoginTypeSuspendLambda sendLoginTypeSuspendLambda = new SendLoginTypeSuspendLambda(this.loginType, continuation);
        // Each call gets a fresh instance holding that call's preferences, while loginType stays
        // fixed.
        sendLoginTypeSuspendLambda.preferences = obj;
        return sendLoginTypeSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendLoginTypeSuspendLambda sendLoginTypeSuspendLambda = (SendLoginTypeSuspendLambda) create((w2.b_2) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        sendLoginTypeSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        ((w2.b_2) this.preferences).d(AccountPrefKeys.LOGIN_TYPE, this.loginType.name);
        return Zd.r_2.a;
    }
}
