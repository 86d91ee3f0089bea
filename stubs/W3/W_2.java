// Stand-in for androidx.navigation.Navigator under its minified name (R8): the real class.
package W3;

import android.os.Bundle;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public abstract class W_2<D extends NavDestination> extends Navigator<D> {
    // state
    public p_2 b() { return (p_2) getState(); }

    // navigate(destination, args, navOptions, extras)
    public NavDestination c(D destination, Bundle args, K_2 navOptions) {
        return navigate(destination, args, navOptions == null ? null : navOptions.options, null);
    }
}
