// Stand-in for androidx.navigation's NavDestination.Companion.hierarchy under its minified name (R8): the
// destination, then its parent graphs up to the root, from the real library.
package p9;

import androidx.navigation.NavDestination;

public final class h_2 {
    private h_2() {
    }

    /** NavDestination.hierarchy: the destination and its parents, innermost first. */
    public static kotlin.sequences.Sequence<NavDestination> c(NavDestination destination) {
        return NavDestination.Companion.getHierarchy(destination);
    }
}
