/*
 * Supplies values from the fragment's host activity: the ViewModelStore for id 0, the default
 * creation extras for id 1 and the default factory for any other id. This lets the fragment share
 * the activity's view model. requireActivity throws if the fragment is detached.
 */
package app.feedback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final int providerId;
    public final FeedbackUploadFragment fragment;

    public OwnerProvider(FeedbackUploadFragment feedbackUploadFragment, int i) {
        super(0);
        this.providerId = i;
        this.fragment = feedbackUploadFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.providerId) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
