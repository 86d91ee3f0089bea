// Stand-in for androidx.navigation.NavGraphBuilder under its minified name (R8): the real class.
package W3;

import androidx.navigation.NavGraphBuilder;

public class E_2 extends NavGraphBuilder {
    // provider
    public final X_2 f;

    public E_2(X_2 provider, String startDestination, String route) {
        super(provider, startDestination, route);
        this.f = provider;
    }
}
