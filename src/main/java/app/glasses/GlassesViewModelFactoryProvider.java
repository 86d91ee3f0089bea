/*
 * Supplies a ViewModelProvider factory for GlassesFragment. It resolves a lazily held
 * ViewModelStoreOwner, uses that owner's default factory when it offers one, and otherwise uses
 * the fragment's own default factory. Both kinds run the same steps.
 */
package app.glasses;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.taltenex.mercury.main.glasses.GlassesFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GlassesViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final GlassesFragment fragment;
    public final Object owner;

    public GlassesViewModelFactoryProvider(GlassesFragment glassesFragment, Lazy lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = glassesFragment;
        // Holds a Lazy of a ViewModelStoreOwner. invoke casts it back, so any other object makes
        // it throw ClassCastException.
        this.owner = lazyValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object factory;
        switch (this.kind) {
            case 0:
                // Calling getValue forces the lazy owner, so the owner is resolved on the first
                // factory request rather than at construction.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // An owner that lacks HasDefaultViewModelProviderFactory, or that returns a null
                // factory, falls back to the fragment's factory; for example, a plain
                // ViewModelStoreOwner gets the fragment's factory.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                return factory;
            default:
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                if (hasDefaultViewModelProviderFactory2 != null && (factory = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                return factory;
        }
    }
}
