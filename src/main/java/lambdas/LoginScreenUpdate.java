package lambdas;

import account.login.coroutines.LoginNavAction;
import app.dispatch.DispatchLambda;
import app.dispatch.LambdaDispatcher;
import app.misc.LoginScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block with three captured arguments and the caller's changed flags. Kind 6 recomposes
 * LoginScreens.LoginScreen.
 */
public final class LoginScreenUpdate extends Lambda implements Function2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int $$changed;
    public final int kind;

    public LoginScreenUpdate(Object arg0, Object arg1, Object arg2, int changed, int kind) {
        super(2);
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.$$changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        LoginScreens.LoginScreen((LambdaDispatcher) this.arg0, (DispatchLambda) this.arg1, (LoginNavAction) this.arg2, (x0.m_2) composer, x0.d_2.Z(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
