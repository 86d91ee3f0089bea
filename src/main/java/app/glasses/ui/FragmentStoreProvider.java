/*
 * Returns one of three view-model inputs from the hosting activity, chosen by the kind fixed at
 * construction: 0 gives the view-model store, 1 the default creation extras and any other value
 * the default factory.
 */
package app.glasses.ui;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's view-model store, creation extras or factory, chosen by kind
public final class FragmentStoreProvider extends Lambda implements me.a_2 {
    public final int kind;
    public final VoiceGuideFragment fragment;

    /**
     * Nothing reads the activity here; requireActivity runs only inside invoke and throws if the
     * fragment is not attached to an activity at that moment.
     */
    public FragmentStoreProvider(VoiceGuideFragment voiceGuideFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = voiceGuideFragment;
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
