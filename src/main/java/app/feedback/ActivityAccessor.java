/*
 * Bundles several no-argument actions over one FeedbackFragment into a single callback object
 * chosen by kind, so a dialog button or a view model lookup can be handed just one instance. Each
 * call to invoke runs the chosen action again. Kinds 0 to 2 return Unit after their side effects,
 * and the other kinds return a value read from the host activity.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callbacks over the fragment. Kind 0 submits the form, 1 and 2 save or delete the
 * cache and finish, and 3 and up return the host activity's view model store, creation extras or
 * factory.
 */
public final class ActivityAccessor extends Lambda implements me.a_2 {
    public final int kind;
    public final FeedbackFragment fragment;

    public ActivityAccessor(FeedbackFragment feedbackFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = feedbackFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        FeedbackFragment feedbackFragment = this.fragment;
        switch (this.kind) {
            case 0:
                feedbackFragment.submitFeedback();
                return unit;
            case 1:
                // The cache is saved only when a problem name has been chosen. With an empty name,
                // the activity still finishes, but nothing is saved.
                if (feedbackFragment.problemName.length() > 0) {
                    ye.A_2.w(androidx.lifecycle.f0_2.i(feedbackFragment), Fe.e_2.c, null, new SaveCacheCoroutine(feedbackFragment, null), 2);
                }
                feedbackFragment.requireActivity().finish();
                return unit;
            case 2:
                // Unlike kind 1, the delete has no condition. finish is called right after the job
                // is handed to ye.A_2.w, and nothing here waits on the job's result.
                ye.A_2.w(androidx.lifecycle.f0_2.i(feedbackFragment), Fe.e_2.c, null, new DeleteFeedbackCache(feedbackFragment, null), 2);
                feedbackFragment.requireActivity().finish();
                return unit;
            case 3:
                return feedbackFragment.requireActivity().getViewModelStore();
            case 4:
                return feedbackFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return feedbackFragment.requireActivity().getDefaultViewModelProviderFactory();
            // Kinds 6 to 8 repeat kinds 3 to 5. The default branch also catches any other value,
            // such as -1 or 9, and returns the factory.
            case 6:
                return feedbackFragment.requireActivity().getViewModelStore();
            case 7:
                return feedbackFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return feedbackFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
