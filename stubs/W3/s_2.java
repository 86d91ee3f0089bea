// R8 artefact (merged lambda class filed under the navigation package W3): the account
// security screens' navigation callbacks on one NavController, chosen by kind. Written from its caller
// (account.login.coroutines.LoginRouteContent): kind 2 is the security screen's password entry, which
// opens the set-password route with the existsPassword argument it is given (the route declares it
// nullable, so null passes as "null").
package W3;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class s_2 extends Lambda implements Function1 {
    public final H_2 navController;
    public final int kind;

    public s_2(H_2 navController, int kind) {
        super(1);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object existsPassword) {
        switch (kind) {
            case 2:
            default:
                navController.o(app.nav.NavOptionsInit.INSTANCE, "account_security_set_password/" + existsPassword);
                return Unit.INSTANCE;
        }
    }
}
