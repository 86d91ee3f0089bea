/*
 * Handles clicks on the three buttons of RetryDialogFragment, choosing its behaviour from the mode
 * given at construction. Modes 0 and 1 run the fragment's onRetry callback, cancel its countdown
 * job, dismiss the dialog and clear both callbacks. Any other mode runs onCancel and, when
 * PairingManager reports a connected state, returns the dialog to its sending state through
 * showRetryState. RetryDialogFragment.onCreateView creates one listener per button, with modes 0,
 * 1 and 2.
 */
package app.countdown3;

import app.zalvalix.ui.ZalvalixEditLambda;

import android.view.View;

import coroutines.DisposableJob;
import timber.log.Timber;
import app.connectivity3.PairingManager;
import app.connectivity3.ConnStateConnected;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 have their own branches, and every other value takes
     * the default branch.
     */
    public final int mode;
    public final RetryDialogFragment owner;

    public DialogClickListener(RetryDialogFragment retryDialogFragment, int i) {
        this.mode = i;
        this.owner = retryDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RetryDialogFragment retryDialogFragment = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(retryDialogFragment, "this$0");
                Timber.d("cancel Click >>");
                ZalvalixEditLambda zalvalixEditLambda = retryDialogFragment.onRetry;
                if (zalvalixEditLambda != null) {
                    zalvalixEditLambda.invoke();
                }
                DisposableJob disposableJob = retryDialogFragment.job;
                if (disposableJob != null) {
                    disposableJob.cancel(null);
                }
                retryDialogFragment.dismiss();
                // Both callbacks are cleared after the dismiss, so a later click on either button
                // finds them null and runs neither.
                retryDialogFragment.onRetry = null;
                retryDialogFragment.onCancel = null;
                Timber.d("cancel Click <<");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(retryDialogFragment, "this$0");
                Timber.d("cancel2 Click >>");
                ZalvalixEditLambda zalvalixEditLambda2 = retryDialogFragment.onRetry;
                if (zalvalixEditLambda2 != null) {
                    zalvalixEditLambda2.invoke();
                }
                DisposableJob disposableJob2 = retryDialogFragment.job;
                if (disposableJob2 != null) {
                    disposableJob2.cancel(null);
                }
                retryDialogFragment.dismiss();
                retryDialogFragment.onRetry = null;
                retryDialogFragment.onCancel = null;
                Timber.d("cancel2 Click <<");
                return;
            default:
                Intrinsics.checkNotNullParameter(retryDialogFragment, "this$0");
                Timber.d("retryTransmission Click >>");
                // The default branch neither dismisses nor clears the callbacks, so it can run any
                // number of times while the dialog stays open.
                ZalvalixEditLambda zalvalixEditLambda3 = retryDialogFragment.onCancel;
                if (zalvalixEditLambda3 != null) {
                    zalvalixEditLambda3.invoke();
                }
                // Only go back to the countdown state while still connected.
                if (Intrinsics.areEqual(PairingManager.connState, ConnStateConnected.CONNECTED)) {
                    retryDialogFragment.showRetryState();
                }
                Timber.d("retryTransmission Click <<");
                return;
        }
    }
}
