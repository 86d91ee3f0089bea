/*
 * Supplies the host activity's view-model plumbing to TimeoutSettingsFragment. Each instance
 * remembers a caseId, and when it is invoked with no arguments it returns the activity's
 * ViewModelStore, its default CreationExtras or its default factory.
 */
package app.glasses.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelLambda extends Lambda implements Function0 {
    public final int caseId;
    public final TimeoutSettingsFragment this$0;

    public ActivityViewModelLambda(TimeoutSettingsFragment timeoutSettingsFragment, int i) {
        super(0);
        this.caseId = i;
        this.this$0 = timeoutSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 3 return the store, cases 1 and 4 the creation extras, and case 2 with any
        // other id the factory. Two sets exist so each of the fragment's two ViewModelLazy fields
        // gets its own three producers. requireActivity throws if the fragment is not attached.
        switch (this.caseId) {
            case 0:
                return this.this$0.requireActivity().getViewModelStore();
            case 1:
                return this.this$0.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.this$0.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.this$0.requireActivity().getViewModelStore();
            case 4:
                return this.this$0.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.this$0.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
