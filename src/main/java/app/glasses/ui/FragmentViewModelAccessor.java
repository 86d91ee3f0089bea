/*
 * Function0 that GlassesVoiceFragment passes three times to ViewModelLazy, once per kind. Despite
 * the class name, each kind reads from the hosting activity.
 */
package app.glasses.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's view model store, creation extras or factory, depending on kind.
public final class FragmentViewModelAccessor extends Lambda implements Function0 {
    public final int kind;
    public final GlassesVoiceFragment fragment;

    public FragmentViewModelAccessor(GlassesVoiceFragment glassesVoiceFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = glassesVoiceFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are matched exactly, and any other value, including 2, returns the
        // factory. requireActivity throws if the fragment is not attached at call time.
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
