/*
 * Supplies, on each call, one lookup on the activity hosting owner: kind 0 gives its
 * ViewModelStore, kind 1 its default creation extras, and any other kind its default view-model
 * factory, so a view model can be scoped to that activity.
 */
package app.glasses.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment owner;

    public ActivityStoreLambda(Fragment hostFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = hostFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws if owner is not attached, so invoke works only while an activity
        // is present.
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
