/*
 * Starts AccountActivity at one of two destinations when invoked, chosen by the id each shared
 * instance was built with. PROFILE_ROUTE sends the "dest" value "Profile" and SECURITY_ROUTE sends
 * "account_security_graph". In both cases the value is wrapped in a Pair and passed through
 * p9.u4_2.a before it reaches ActivityUtils.startActivity.
 */
package app.me.screen;

import cn.taltenex.mercury.account.AccountActivity;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountNavigation extends Lambda implements Function0 {

    public final static AccountNavigation PROFILE_ROUTE;
    public final static AccountNavigation SECURITY_ROUTE;
    /**
     * Selects the branch in invoke: 0 goes to "Profile", and 1 or any other value falls to the
     * default branch, "account_security_graph".
     */
    public final int $r8$classId;

    static {
        AccountNavigation profileRoute = new AccountNavigation(0,0);
        PROFILE_ROUTE = profileRoute;
        AccountNavigation securityRoute = new AccountNavigation(0, 1);
        SECURITY_ROUTE = securityRoute;
    }

    public AccountNavigation(int i,int i1) {
        super(i);
        this.$r8$classId = i1;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ActivityUtils.startActivity(p9.u4_2.a(new Pair("dest", "Profile")), AccountActivity.class);
                break;
            default:
                ActivityUtils.startActivity(p9.u4_2.a(new Pair("dest", "account_security_graph")), AccountActivity.class);
                break;
        }
        return Unit.INSTANCE;
    }
}
