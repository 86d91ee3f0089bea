/*
 * Four shared one-argument functions, one per variant. Each checks that its NavHost scope is not
 * null and returns one fixed p5.b_2 value.
 */
package app.account.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NavGraphRoute extends Lambda implements Function1 {
    /**
     * Variants 0 to 3 map to p5.b_2.a, b, c and d, in that order.
     */
    public static final NavGraphRoute ROUTE_START = new NavGraphRoute(1, 0);
    public static final NavGraphRoute ROUTE_DETAIL = new NavGraphRoute(1, 1);
    public static final NavGraphRoute ROUTE_EDIT = new NavGraphRoute(1, 2);
    public static final NavGraphRoute ROUTE_OTHER = new NavGraphRoute(1, 3);
    public final int variant;

    public NavGraphRoute(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((Y.l_2) scope, "$this$NavHost");
                return p5.b_2.a;
            case 1:
                Intrinsics.checkNotNullParameter((Y.l_2) scope, "$this$NavHost");
                return p5.b_2.b;
            case 2:
                Intrinsics.checkNotNullParameter((Y.l_2) scope, "$this$NavHost");
                return p5.b_2.c;
            // Variant 3 and any larger value end up here.
            default:
                Intrinsics.checkNotNullParameter((Y.l_2) scope, "$this$NavHost");
                return p5.b_2.d;
        }
    }
}
