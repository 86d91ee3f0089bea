// Stand-in for the Compose foundation helpers of a request holder under another invented name (plain stand-in
// runtime), as misc.SimpleStateHelper is for components.ActionHolder: rememberSheetState(composer)
// keeps one app.ui3.SheetState in the composition; anchorTo(modifier, state) ties it to a modifier, which this
// runtime leaves as it is.
package app.misc;

import app.ui3.SheetState;

public final class SheetUtils {
    private SheetUtils() {
    }

    public static SheetState rememberSheetState(Object composer) {
        x0.p_2 c = (x0.p_2) composer;
        Object v = c.K();
        if (v == x0.p_2.EMPTY) {
            v = new SheetState();
            c.e0(v);
        }
        return (SheetState) v;
    }

    @SuppressWarnings("unchecked")
    public static <T> T anchorTo(Object modifier, SheetState state) {
        return (T) modifier;
    }
}
