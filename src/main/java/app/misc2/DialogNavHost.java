package app.misc2;

import app.glasses.ComposableInvoker;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The dialog host's bookkeeping of the dialog entries on screen: visible holds the entries shown
 * now and is brought in line with the entries whose transition is in progress. An entry that has
 * joined is added once (in the collection's order); an entry that has left is removed, as its
 * disposal would. Emits no node of its own. Its restart step is app.glasses.ComposableInvoker
 * case 5.
 */
public final class DialogNavHost {
    private static final int KEY_RENDER_DIALOGS = -1546318144;

    private DialogNavHost() {
    }

    public static void renderDialogs(H0.u_2 visible, Collection inProgress, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_RENDER_DIALOGS);
        for (Object entry : new ArrayList<Object>(visible.items)) {
            if (!inProgress.contains(entry)) {
                visible.remove(entry);
            }
        }
        for (Object entry : inProgress) {
            if (!visible.contains(entry)) {
                visible.add(entry);
            }
        }
        x0.k0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(visible, inProgress, changed, 5);
        }
    }
}
