// Stand-in for androidx.navigation.NavController.OnDestinationChangedListener under its minified name (R8).
package W3;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface q_2 extends NavController.OnDestinationChangedListener {
    /** The controller is the one the listener was added to (a NavHostFragment's NavHostController, not always an H_2). */
    void a(NavController navController, NavDestination destination);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        a(controller, destination);
    }
}
