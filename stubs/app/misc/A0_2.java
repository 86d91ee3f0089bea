// Stand-in for hilt-navigation-compose's createHiltViewModelFactory (HiltViewModelKt) under a minified name:
// a(owner, composer) is the Hilt factory over the owner's default factory, or null when the owner has none; for a back
// stack entry, as HiltViewModelFactory.create(context, entry) makes it, the one of the composition's activity.
package app.misc;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class A0_2 {
    private A0_2() {
    }

    public static Ic.f_2 a(ViewModelStoreOwner owner, Object composer) {
        if (owner instanceof androidx.navigation.NavBackStackEntry) {
            Object context = ((x0.p_2) composer).k(androidx.compose.ui.platform.LocalContextHolder.LOCAL_CONTEXT);
            while (!(context instanceof android.app.Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            return new Ic.f_2(dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal((android.app.Activity) context,
                    ((androidx.navigation.NavBackStackEntry) owner).getDefaultViewModelProviderFactory()));
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return new Ic.f_2(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
        }
        return null;
    }
}
