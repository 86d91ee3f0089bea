/*
 * Two-argument check held in the INSTANCE singleton that compares pairs whose first component is a
 * NavDestination.
 */
package app.connection2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameIdCallback extends Lambda implements me.e_2 {
    public static final SameIdCallback INSTANCE = new SameIdCallback(2);

    public SameIdCallback(int i) {
        super(i);
    }

    // two pairs count as equal when their destinations share the same id
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Zd.j_2 pair2 = (Zd.j_2) obj;
        Zd.j_2 pair22 = (Zd.j_2) obj2;
        // Both arguments must be non-null; a null throws before the comparison.
        Intrinsics.checkNotNullParameter(pair2, "old");
        Intrinsics.checkNotNullParameter(pair22, "new");
        // Only the first components' resId values are compared, so pairs with different second
        // components still count as equal.
        return Boolean.valueOf(((NavDestination) pair2.a).resId == ((NavDestination) pair22.a).resId);
    }
}
