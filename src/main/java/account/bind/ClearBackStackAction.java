/*
 * A shared one-argument action, applied to a NavigateBuilder receiver, that sets the builder's b
 * flag to true and returns Unit.
 */
package account.bind;

import app.navigation.NavigateBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearBackStackAction extends Lambda implements Function1 {
    /**
     * One INSTANCE is enough because the action keeps no state; the arity given to Lambda is 1.
     */
    public static final ClearBackStackAction INSTANCE = new ClearBackStackAction(1);

    public ClearBackStackAction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavigateBuilder navigateBuilder = (NavigateBuilder) obj;
        Intrinsics.checkNotNullParameter(navigateBuilder, "$this$navigate");
        navigateBuilder.b = true; // launchSingleTop (W3.L_2.b), named clearBackStack here
        return Unit.INSTANCE;
    }
}
