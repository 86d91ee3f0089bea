/*
 * Supplies one of three view-model lookup pieces from the host activity of an AppDetailFragment,
 * picked by an integer selector, so that a lazy view-model holder can share activity-scoped state.
 */
package app.appdetail;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final AppDetailFragment fragment;

    public ActivityViewModelLambda(AppDetailFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives the store, 1 gives the creation extras, and any other value gives the
        // factory.
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
