package app.ui3;

import kotlin.jvm.internal.Intrinsics;

/**
 * The container of the login steps: show(modifier, content, composer, changed) opens one box node
 * with the modifier (the empty modifier when none is given) and composes content (an animated-visibility
 * scope lambda: scope, composer, changed) inside it.
 */
public final class ScreenContainer {
    private ScreenContainer() {
    }

    public static void show(Object modifier, F0.c_2 content, Object composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        J0.o containerModifier = modifier == null ? J0.l_2.a : (J0.o) modifier;
        f1.L_2 measurePolicy = f0.o.e(J0.b_2.a, false);
        int compoundKeyHash = composerImpl.P;
        x0.g0_2 localMap = composerImpl.m();
        J0.o materialized = J0.a_2.d(containerModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(h1.i_2.b);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(measurePolicy, h1.i_2.e, composerImpl);
        x0.d_2.V(localMap, h1.i_2.d, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKeyHash)) {
            U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, h1.i_2.f);
        }
        x0.d_2.V(materialized, h1.i_2.c, composerImpl);
        // The content is the visibility scope's content (scope, composer, changed): it gets the scope it is shown in.
        content.invoke(new Y.u_2(), composerImpl, Integer.valueOf((changed >> 3) & 14));
        composerImpl.p(true);
    }
}
