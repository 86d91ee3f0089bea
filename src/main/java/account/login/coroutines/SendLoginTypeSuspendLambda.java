/*
 * A two-argument suspend lambda that writes the stored LoginType's name under
 * AccountPrefKeys.LOGIN_TYPE into the MutablePreferences it receives. invoke makes a copy through
 * create, which holds the preferences, and runs invokeSuspend on it with Unit; the write happens
 * without suspending.
 */
package account.login.coroutines;

import app.account.AccountPrefKeys;
import kotlin.Unit;

public final class SendLoginTypeSuspendLambda extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set only by create, so invokeSuspend must run on the copy that create returns.
     */
    public Object preferences;
    public final LoginType loginType;

    public SendLoginTypeSuspendLambda(LoginType loginType, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loginType = loginType;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The loginType carries over unchanged to the copy; only the preferences differ per call.
        SendLoginTypeSuspendLambda sendLoginTypeSuspendLambda = new SendLoginTypeSuspendLambda(this.loginType, continuation);
        sendLoginTypeSuspendLambda.preferences = obj;
        return sendLoginTypeSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendLoginTypeSuspendLambda sendLoginTypeSuspendLambda = (SendLoginTypeSuspendLambda) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        sendLoginTypeSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(AccountPrefKeys.LOGIN_TYPE, this.loginType.name);
        return Unit.INSTANCE;
    }
}
