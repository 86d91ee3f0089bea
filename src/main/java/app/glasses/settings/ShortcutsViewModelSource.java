/*
 * Supplies ShortcutsFragment's ViewModelLazy. Kind 0 gives the host activity's ViewModelStore,
 * kind 1 its default creation extras, and any other kind its default factory. Each call uses
 * requireActivity, so the fragment must be attached when the view model is first read.
 */
package app.glasses.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShortcutsViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final ShortcutsFragment owner;

    public ShortcutsViewModelSource(ShortcutsFragment shortcutsFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = shortcutsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
