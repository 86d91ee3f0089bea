/*
 * Supplies, on each call, one piece of the host activity's view-model setup for a
 * LanguageSettingsFragment: index 0 gives the ViewModelStore, 1 the default creation extras, and
 * any other value the default factory, so view models resolved through these suppliers are scoped
 * to the activity.
 */
package app.glasses.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityLookup extends Lambda implements Function0 {
    public final int index;
    public final LanguageSettingsFragment fragment;

    public ActivityLookup(LanguageSettingsFragment languageSettingsFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = languageSettingsFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity runs only when the supplier is invoked, so the fragment must be attached
        // by then or the call throws IllegalStateException.
        int i = this.index;
        LanguageSettingsFragment languageSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                return languageSettingsFragment.requireActivity().getViewModelStore();
            case 1:
                return languageSettingsFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return languageSettingsFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
