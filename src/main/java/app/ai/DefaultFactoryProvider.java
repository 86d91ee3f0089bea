/*
 * Chooses the ViewModelProvider.Factory for a view model. It prefers the default factory of the
 * lazily resolved store owner and falls back to the fragment's own default factory. Both switch
 * branches run identical steps, so the index does not change the result.
 */
package app.ai;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.taltenex.mercury.main.ai.AiFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
	public final int index;
	public final AiFragment fragment;

	public DefaultFactoryProvider(AiFragment fragment, Lazy storeOwner, int index) {
		super(0);
		this.index = index;
		this.fragment = fragment;
		// The Lazy stays unresolved here; getValue in invoke forces it, so the owner is resolved
		// no earlier than the first factory request.
		this.storeOwner = storeOwner;
	}

	public final Object storeOwner;

	@Override
	public final Object invoke() {
		switch (index) {
			case 0: {
				// The cast throws ClassCastException if the Lazy yields something that is not a
				// ViewModelStoreOwner.
				final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) storeOwner).getValue();
				final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
				// An owner that does not offer a default factory, or that offers a null one, falls
				// through to the fragment's factory.
				if (owner instanceof HasDefaultViewModelProviderFactory) {
					hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
				} else {
					hasDefaultViewModelProviderFactory = null;
				}
				ViewModelProvider.Factory factory;
				if (hasDefaultViewModelProviderFactory != null) {
					factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				factory = fragment.getDefaultViewModelProviderFactory();
				return factory;
			}
			default: {
				final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) storeOwner).getValue();
				final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
				if (owner instanceof HasDefaultViewModelProviderFactory) {
					hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
				} else {
					hasDefaultViewModelProviderFactory = null;
				}
				ViewModelProvider.Factory factory;
				if (hasDefaultViewModelProviderFactory != null) {
					factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				factory = fragment.getDefaultViewModelProviderFactory();
				return factory;
			}
		}
	}
}
