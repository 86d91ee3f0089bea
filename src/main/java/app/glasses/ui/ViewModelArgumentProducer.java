package app.glasses.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies activity-scoped view model parts for GlassesRingPageFragment: kind 0 the store, 1
 * creation extras, any other the factory. requireActivity throws if the fragment is detached.
 */
public final class ViewModelArgumentProducer extends Lambda implements Function0 {
    public final int kind;
    public final GlassesRingPageFragment fragment;

    public ViewModelArgumentProducer(GlassesRingPageFragment glassesRingPageFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = glassesRingPageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
