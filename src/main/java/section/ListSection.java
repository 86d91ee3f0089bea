package section;

import app.glasses.settings.DispatchLambda;
import app.ui3.E_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A titled section of a settings list. */
public final class ListSection {
    private ListSection() {
    }

    /**
     * The title, clickable through onClick; while selected, the filter's label under it; then the
     * section's rows from slot, called with a column scope. DispatchLambda (kind 4) recomposes it.
     */
    public static final void Section(String title, boolean selected, Filter filter, J0.o modifier, Function3 slot, Function0 onClick,
            Object composer, int changed) {
        x0.p_2 composerImpl = ((x0.p_2) composer).U(-1106187532);
        J0.o header = onClick != null ? E_2.b(modifier, onClick) : modifier;
        u0.A1_2.b(title, header, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        if (selected && filter != null && filter.label != null) {
            u0.A1_2.b(filter.label, J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 4);
        }
        if (slot != null) {
            slot.invoke(new app.ui.glasses.ColumnScope(), composerImpl, Integer.valueOf(0));
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DispatchLambda(title, selected, filter, modifier, slot, onClick, changed);
        }
    }
}
