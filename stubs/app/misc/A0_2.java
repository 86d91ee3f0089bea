// Stand-in for hilt-navigation-compose's createHiltViewModelFactory (HiltViewModelKt) under a minified name:
// a(owner, composer) is the Hilt factory over the owner's default factory, or null when the owner has none.
package app.misc;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class A0_2 {
    private A0_2() {
    }

    public static Ic.f_2 a(ViewModelStoreOwner owner, Object composer) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return new Ic.f_2(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
        }
        return null;
    }
}
