// Stand-in for androidx.navigation.NavGraph under its minified name (R8): the real class.
package W3;

import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;

public class D_2 extends NavGraph {
    // NavGraph.Companion, read only as a field
    public static int p;

    public D_2(Navigator<? extends NavGraph> navigator) { super(navigator); }
}
