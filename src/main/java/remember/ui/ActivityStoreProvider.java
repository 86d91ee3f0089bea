/*
 * Supplies, on each invoke, one input for an activity-scoped view model, chosen by kind: 0 gives
 * the host activity's ViewModelStore, 1 its default creation extras, and any other value its
 * default factory.
 */
package remember.ui;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements me.a_2 {
    public final int kind;
    public final RememberBaseFragment fragment;

    public ActivityStoreProvider(RememberBaseFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when a provider runs, so none of the three may be invoked before attach.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
