package app.misc;

import app.ui3.E_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A panel with a title line over its content; tapping the title runs the header action (the panel's
 * close or back).
 */
public final class d5_2 {
    private d5_2() {
    }

    public static void c(J0.o modifier, String title, Function0 onHeaderAction, Object content, Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1606441146);
        // One node with the panel's modifier (its size) holds the title line and the content.
        composerImpl.emitLeaf(modifier);
        u0.A1_2.b(title, E_2.b(J0.l_2.a, onHeaderAction), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 0, 0, 4);
        ((Function2) content).invoke(composerImpl, Integer.valueOf(changed >> 9 & 0xe));
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = (Function2) (c, f) -> {
                c(modifier, title, onHeaderAction, content, c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
