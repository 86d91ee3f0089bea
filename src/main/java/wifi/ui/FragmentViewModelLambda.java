/*
 * Zero-argument function that reads view model objects from the fragment's host activity, chosen
 * by kind: 0 gives the view model store, 1 the default creation extras, and any other value the
 * default provider factory. requireActivity runs on every invoke, so calling it while the fragment
 * is detached throws IllegalStateException.
 */
package wifi.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final WifiDetailFragment fragment;

    public FragmentViewModelLambda(WifiDetailFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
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
