package app.misc2;

import app.glasses.settings.BindLambda;
import app.ui3.E_2;
import cn.taltenex.mercury.account.model.BindInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One bound account (user name, e-mail or phone) of the account screen: its name, masked as
 * BindInfo.displayedName does, and the way back.
 */
public final class BindingScreenKt {
    /**
     * Clicking the name hands the bindInfo to onChange when the account is already bound, else to
     * onBind; onBack leads back to the previous screen. BindLambda recomposes it with the same
     * arguments.
     */
    public static final void BindAccount(BindInfo bindInfo, Function1 onBind, Function0 onBack, boolean bound, Function1 onChange,
            Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(1843093219);
        J0.l_2 modifier = J0.l_2.a;
        Function0 select = () -> (bound ? onChange : onBind).invoke(bindInfo);
        u0.A1_2.b(bindInfo.displayedName(true), E_2.b(modifier, select), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composerImpl, 0, 0, 4);
        if (onBack != null) {
            u0.A1_2.b("<", E_2.b(modifier, onBack), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 4);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BindLambda(bindInfo, onBind, onBack, bound, onChange, changed);
        }
    }
}
