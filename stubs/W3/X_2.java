// Stand-in for androidx.navigation.NavigatorProvider under its minified name (R8): the real class.
package W3;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

public class X_2 extends NavigatorProvider {
    // addNavigator
    public Navigator<?> a(Navigator<?> navigator) { return addNavigator(navigator); }
    // addNavigator for the navigation-fragment stand-ins: registers the real navigator each one holds
    public Navigator<?> a(Z3.d_2 navigator) { return addNavigator(navigator.navigator); }
    public Navigator<?> a(Z3.l_2 navigator) { return addNavigator(navigator.navigator); }
}
