package app.countdown2;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;

/* The memo lists' open swipe rows: one row is open at a time, and leaving or changing a list closes them. */
public final class SwipeRegistry {
    public static final ArrayList openLayouts = new ArrayList();

    private SwipeRegistry() {
    }

    /** Closes every open row and forgets it. */
    public static void closeAll() {
        ArrayList layouts = new ArrayList(openLayouts);
        openLayouts.clear();
        for (Object layout : layouts) {
            ((SwipeLayout) layout).c();
        }
    }

    /** Runs before a row opens: the rows open so far close. */
    public static void beforeOpen() {
        closeAll();
    }

    public static void reset() {
        closeAll();
    }
}
