// Stand-in for androidx.navigation.fragment.FragmentNavigator's fragmentViewObserver body under its minified name
// (R8 merged lambda; id 0 is the one the code builds): a LifecycleEventObserver put on a back-stack entry's fragment
// view lifecycle; when that view is destroyed it takes itself off again (as Z3.l_2.i does).
package Z3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

public class i_2 implements LifecycleEventObserver {
    public final l_2 navigator;
    public final NavBackStackEntry entry;
    public final int id;

    public i_2(l_2 navigator, NavBackStackEntry entry, int id) {
        this.navigator = navigator;
        this.entry = entry;
        this.id = id;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (l_2.n()) {
                android.util.Log.v("FragmentManager", "Marking transition complete for entry " + entry + " due to fragment " + source + " view lifecycle reaching DESTROYED");
            }
            source.getLifecycle().removeObserver(this);
        }
    }
}
