package app.misc2;

import app.ui3.E_2;

import kotlin.jvm.functions.Function0;

/**
 * A tappable action: its icon, then its label, both running onClick.
 */
public final class ActionButton {
    private ActionButton() {
    }

    /** changed carries the caller's flags for modifier and icon (70 = both static). */
    public static final void Item(int changed, J0.o modifier, U0.c_2 icon, String label, Function0 onClick, Object composer) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(1420936374);
        J0.o clickable = E_2.b(modifier, onClick);
        U2_2.a(icon, label, clickable, null, null, 0.0F, null, composerImpl, 56, 120);
        u0.A1_2.b(label, E_2.b(J0.l_2.a, onClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 0, 0, 4);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, f) -> {
                Item(changed | 1, modifier, icon, label, onClick, c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
