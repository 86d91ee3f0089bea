// Stand-in for androidx.navigation's NavGraph.Companion.findStartDestination under its minified name (R8):
// the real library finds the destination; the result carries its id in h, the field the code reads.
package p9;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class i_2 {
    /** The start destination found. */
    public final NavDestination a;
    /** Its id (NavDestination.id). */
    public final int h;

    private i_2(NavDestination destination) {
        this.a = destination;
        this.h = destination.getId();
    }

    /** NavGraph.findStartDestination(graph): the start destination, following nested graphs' starts. */
    public static i_2 f(NavGraph graph) {
        return new i_2(NavGraph.Companion.findStartDestination(graph));
    }
}
