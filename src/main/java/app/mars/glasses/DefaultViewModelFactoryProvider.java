/*
 * Supplies the default ViewModelProvider.Factory for a view model whose store owner is read from a
 * lazy value. invoke uses the owner's own default factory when the owner implements
 * HasDefaultViewModelProviderFactory and that factory is non-null. Otherwise it falls back to the
 * fragment's default factory. Both switch branches run the same steps, so classId does not change
 * the result.
 */
package app.mars.glasses;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import Zd.e_2;

import me.a_2;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements a_2 {
    public final MarsGlassesFragment $extras;
    /**
     * Holds the lazy owner as an Object. It is cast back to e_2 and getValue is read on every
     * invoke.
     */
    public final Object $owner$delegate;
    public final int classId;

    public DefaultViewModelFactoryProvider(MarsGlassesFragment marsGlassesFragment, e_2 lazyValue, int i) {
        super(0);
        this.classId = i;
        this.$extras = marsGlassesFragment;
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        switch (this.classId) {
            case 0:
                // Example: an owner that is a plain ViewModelStoreOwner gives a null factoryOwner,
                // so the fragment's own factory is returned.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((e_2) this.$owner$delegate).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.$extras.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            default:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((e_2) this.$owner$delegate).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return (factoryOwner2 == null || (defaultViewModelProviderFactory2 = factoryOwner2.getDefaultViewModelProviderFactory()) == null) ? this.$extras.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory2;
        }
    }
}
