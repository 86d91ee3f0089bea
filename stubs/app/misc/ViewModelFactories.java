// Stand-in for hilt-navigation-compose's createHiltViewModelFactory(owner) under an invented name: the
// same function as app.misc.A0_2.a, which it hands on to (the Hilt factory over the owner's default
// factory, or null when the owner has none).
package app.misc;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static Ic.f_2 factoryFor(ViewModelStoreOwner owner, Object composer) {
        return A0_2.a(owner, composer);
    }
}
