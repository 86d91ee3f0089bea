// Stand-in for androidx.navigation.NavigatorProvider under its minified name (R8): the real class.
package W3;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

public class X_2 extends NavigatorProvider {
    // addNavigator
    public Navigator<?> a(Navigator<?> navigator) { return addNavigator(navigator); }
}
