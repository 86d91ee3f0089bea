// Stand-in for androidx.navigation.NavController.OnDestinationChangedListener under its minified name (R8).
package W3;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface q_2 extends NavController.OnDestinationChangedListener {
    void a(H_2 navController, NavDestination destination);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        a((H_2) controller, destination);
    }
}
