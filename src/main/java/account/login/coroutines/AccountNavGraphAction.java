/*
 * One Function1 class serves as many small navigation and layout callbacks for the login graph,
 * and the kind field picks which one runs. Kinds 1 to 4 return the four NavHost transition values.
 * Kinds 5, 6 and 8 set a field on a navArgument or popUpTo builder. Kinds 7 and 10 configure a
 * navigate builder and pass another shared instance in as its popUpTo block. Kind 9 links two
 * constraint-layout anchors.
 */
package account.login.coroutines;

import app.relay.ButtonBinding;

import app.ui3.NavTransitions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountNavGraphAction extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 9 have their own cases, and any other value, such as the
     * 10 that NavigateAction passes, falls to the default navigate branch.
     */
    public final int kind;

    /**
     * The first argument is the arity handed to Lambda, which is always 1 here; the second
     * argument becomes kind.
     */
    public AccountNavGraphAction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * Shared instances hold no state besides kind, so one object per kind can be reused; each
     * field's kind is its ordinal minus one, so routeSeven has kind 6.
     */
    public static final AccountNavGraphAction routeOne = new AccountNavGraphAction(1, 0);
    public static final AccountNavGraphAction routeTwo = new AccountNavGraphAction(1, 1);
    public static final AccountNavGraphAction routeThree = new AccountNavGraphAction(1, 2);
    public static final AccountNavGraphAction routeFour = new AccountNavGraphAction(1, 3);
    public static final AccountNavGraphAction routeFive = new AccountNavGraphAction(1, 4);
    public static final AccountNavGraphAction routeSix = new AccountNavGraphAction(1, 5);
    public static final AccountNavGraphAction routeSeven = new AccountNavGraphAction(1, 6);
    public static final AccountNavGraphAction routeEight = new AccountNavGraphAction(1, 7);
    public static final AccountNavGraphAction routeNine = new AccountNavGraphAction(1, 8);
    public static final AccountNavGraphAction routeTen = new AccountNavGraphAction(1, 9);

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 only rejects a null string and otherwise does nothing.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 to 4 ignore the scope after the null check and return a fixed
                // transition; LoginActivityContent passes routeTwo to routeFive to NavHost in this
                // order.
                Y.l_2 composable = (Y.l_2) obj;
                Intrinsics.checkNotNullParameter(composable, "$this$NavHost");
                return NavTransitions.ENTER;
            case 2:
                Y.l_2 composable2 = (Y.l_2) obj;
                Intrinsics.checkNotNullParameter(composable2, "$this$NavHost");
                return NavTransitions.EXIT;
            case 3:
                Y.l_2 composable3 = (Y.l_2) obj;
                Intrinsics.checkNotNullParameter(composable3, "$this$NavHost");
                return NavTransitions.POP_ENTER;
            case 4:
                Y.l_2 composable4 = (Y.l_2) obj;
                Intrinsics.checkNotNullParameter(composable4, "$this$NavHost");
                return NavTransitions.POP_EXIT;
            case 5:
                W3.i_2 navArgument = (W3.i_2) obj;
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                // routeSix is the builder block LoginNavAction uses for the "type" argument, so
                // this sets that argument's configured value.
                navArgument.a.c = W3.U_2.o_2;
                return Unit.INSTANCE;
            case 6:
                W3.Y_2 popUpTo = (W3.Y_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                // Kinds 6 and 8 behave identically; routeSeven and routeNine each serve as the
                // popUpTo block of a different navigate branch.
                popUpTo.a = true;
                return Unit.INSTANCE;
            case 7:
                W3.L_2 navigate = (W3.L_2) obj;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // routeSeven has kind 6, so the popUpTo block for "account_retrieve_password" sets
                // that builder's flag a to true.
                navigate.a(routeSeven, "account_retrieve_password");
                navigate.b = true;
                return Unit.INSTANCE;
            case 8:
                W3.Y_2 popUpTo2 = (W3.Y_2) obj;
                Intrinsics.checkNotNullParameter(popUpTo2, "$this$popUpTo");
                popUpTo2.a = true;
                return Unit.INSTANCE;
            case 9:
                I1.a_2 constrain = (I1.a_2) obj;
                Intrinsics.checkNotNullParameter(constrain, "$this$constrain");
                I1.b_2 constrainedLayoutReference = constrain.b;
                I1.c_2 topAnchor = constrainedLayoutReference.d;
                // Links this reference's top anchor to the parent reference's top anchor with a
                // zero margin.
                ButtonBinding.linkTo(constrain.d, topAnchor, 0.0f, 6);
                I1.d_2 startAnchor = constrainedLayoutReference.e;
                com.amap.api.col._3nl.N_2.l(constrain.e, startAnchor);
                return Unit.INSTANCE;
            default:
                W3.L_2 navigate2 = (W3.L_2) obj;
                Intrinsics.checkNotNullParameter(navigate2, "$this$navigate");
                // Reached by kind 10 from NavigateAction kind 0: navigating to "login/password"
                // pops up to "account_retrieve_password" through routeNine (kind 8), then sets b
                // to true, which matches kind 7.
                navigate2.a(routeNine, "account_retrieve_password");
                navigate2.b = true;
                return Unit.INSTANCE;
        }
    }

}
