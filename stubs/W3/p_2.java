// Stand-in for androidx.navigation.NavigatorState under its minified name (R8): the real class.
package W3;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavigatorState;

public abstract class p_2 extends NavigatorState {
    // the back-stack flow, its state flow in field a
    public static class Flow {
        public final Object a;
        Flow(Object a) { this.a = a; }
    }

    public final Flow f = new Flow(getBackStack());
    // the controller this state belongs to
    public H_2 h;

    // markTransitionComplete
    public void b(NavBackStackEntry entry) { markTransitionComplete(entry); }

    // markTransitionComplete, as the fragment navigator's lambda calls it
    public void e(NavBackStackEntry entry) { markTransitionComplete(entry); }

    @Override
    public abstract NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle arguments);
}
