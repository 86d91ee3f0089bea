// Stand-in for an R8-merged placement lambda of Compose (plain stand-in runtime): the
// `layout(w, h) { ... }` block of a layout modifier. Kind 3 places the measured placeable at the origin.
package G1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class q_2 extends Lambda implements Function1 {
    public final Object a;
    public final int b;

    public q_2(Object placeable, int kind) {
        super(1);
        this.a = placeable;
        this.b = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        // Every kind the code builds (3) places the placeable at (0, 0).
        ((f1.LayoutScope) placementScope).place(a, 0, 0);
        return Unit.INSTANCE;
    }
}
