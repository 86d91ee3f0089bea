/*
 * Zero-argument callback whose action is fixed by caseIndex at construction. SettingsFragment
 * builds cases 1 to 4 as producers for its view model holders, and SettingsClickHandler passes
 * case 0 to a ConfirmDialog.
 */
package app.mars.settings;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FragmentAccessor extends Lambda implements me.a_2 {
    public final int caseIndex;
    public final SettingsFragment fragment;

    public FragmentAccessor(SettingsFragment fragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 call requireActivity, so the fragment must be attached when invoke runs: 0
        // finishes the activity, 1 to 3 return its store, extras and factory, and any other value
        // returns the fragment.
        switch (this.caseIndex) {
            case 0:
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 1:
                return this.fragment.requireActivity().getViewModelStore();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
