/*
 * Two helpers: one builds a C1.c_2 with both values 1.0. The other, when a node is attached, finds
 * or creates a j0.a_2 parent and hands it the node's coordinates and a SwitchLambda, forwarding
 * only a suspension result.
 */
package app.misc;

import app.zalvalix.ui.SwitchLambda;
import kotlin.Unit;

public abstract class FlowUtils {
    public static C1.c_2 createUnitScale() {
        return new C1.c_2(1.0F, 1.0F);
    }

    /**
     * Returns Unit.INSTANCE unless the node is attached, a parent exists and its call suspends. Only
     * then is COROUTINE_SUSPENDED passed back.
     */
    public static final Object runSuspendingIfEnabled(h1.l_2 node, P0.d_2 target, fe.c_2 continuation) {
        boolean attached = ((J0.n) node).a.m;
        Object result = Unit.INSTANCE;
        if (attached) {
            h1.e0_2 coordinates = h1.f_2.s(node);
            j0.a_2 parent;
            if (!((J0.n) node).a.m) {
                parent = null;
            } else {
                j0.a_2 found = (j0.a_2) h1.f_2.j(node, j0.i_2.p);
                // Without a match, a new j0.j_2 built on the node is used instead.
                parent = found == null ? new j0.j_2(node) : found;
            }
            if (parent != null) {
                Object outcome = parent.s(coordinates, new SwitchLambda(target, coordinates, 28), continuation);
                // Any non-suspending outcome is dropped, so callers receive Unit.
                if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }
}
