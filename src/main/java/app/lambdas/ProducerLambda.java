package app.lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of a fragment's view model (the kind selects the body): 6 returns the fragment
 * itself, 7 the store owner that producer returns, and 8 the owner's default factory, falling
 * back to the fragment's when the owner has none.
 */
public final class ProducerLambda extends Lambda implements me.a_2 {
    public final Object target;
    public final Object owner;
    public final int kind;

    public ProducerLambda(Object target, int kind) {
        super(0);
        this.target = target;
        this.owner = null;
        this.kind = kind;
    }

    public ProducerLambda(Fragment fragment, Lazy owner, int kind) {
        super(0);
        this.target = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return this.target;
            case 7:
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
            default: {
                Object storeOwner = ((Lazy) this.owner).getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                }
                return ((Fragment) this.target).getDefaultViewModelProviderFactory();
            }
        }
    }
}
