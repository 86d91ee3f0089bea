/*
 * Zero-argument lambda that returns one thing from the fragment's host activity, chosen by index:
 * 0 gives its ViewModelStore, 1 its default CreationExtras, and any other value its default
 * ViewModelProvider.Factory.
 */
package mars.noviceguide.coroutines;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider extends Lambda implements Function0 {
    public final int index;
    public final NoviceGuideFragment fragment;

    public FragmentActivityProvider(NoviceGuideFragment fragment, int i) {
        super(0);
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so every
        // case needs an attached fragment.
        switch (index) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
