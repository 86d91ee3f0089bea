/*
 * Collects boolean emissions for RetryDialogFragment in one of two modes. Mode 0 dismisses the
 * dialog whenever true arrives and ignores false. Any other mode treats every emission as a
 * failure and switches the dialog into its failure state, the inverse of showRetryState. emit
 * never suspends and returns Unit.
 */
package app.countdown3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import bindings.LoadingBinding;
import app.tasks.TextRunnable;
import cn.taltenex.mercury.R;
import coroutines.DisposableJob;

import kotlin.jvm.internal.Intrinsics;

public final class StateCollector implements FlowCollector {
    public final RetryDialogFragment fragment;
    public final int mode;

    public StateCollector(RetryDialogFragment retryDialogFragment, int i) {
        this.mode = i;
        this.fragment = retryDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                // Unboxing a null emission throws NullPointerException here.
                if (((Boolean) obj).booleanValue()) {
                    this.fragment.dismiss();
                }
                return Unit.INSTANCE;
            default:
                // Switch the dialog to its error state with the retry buttons shown.
                ((Boolean) obj).getClass();
                RetryDialogFragment retryDialogFragment = this.fragment;
                // Only observeState launches the countdown, so after this cancel it stays stopped
                // until observeState runs again.
                DisposableJob disposableJob = retryDialogFragment.job;
                if (disposableJob != null) {
                    disposableJob.cancel(null);
                }
                LoadingBinding loadingBinding = retryDialogFragment.binding;
                Intrinsics.checkNotNull(loadingBinding);
                LoadingBinding loadingBinding2 = retryDialogFragment.binding;
                Intrinsics.checkNotNull(loadingBinding2);
                String string = retryDialogFragment.getString(R.string.prompter_send_failed_title);
                ((TextView) loadingBinding2.i).setText(string);
                LoadingBinding loadingBinding3 = retryDialogFragment.binding;
                Intrinsics.checkNotNull(loadingBinding3);
                String string2 = retryDialogFragment.getString(R.string.prompter_send_failed_message);
                ((TextView) loadingBinding3.h).setText(string2);
                LoadingBinding loadingBinding4 = retryDialogFragment.binding;
                Intrinsics.checkNotNull(loadingBinding4);
                ((TextView) loadingBinding4.c).setVisibility(View.INVISIBLE);
                LoadingBinding loadingBinding5 = retryDialogFragment.binding;
                Intrinsics.checkNotNull(loadingBinding5);
                ((LinearLayout) loadingBinding5.f).setVisibility(View.VISIBLE);
                // Focus is cleared from views g and d on a later UI message, and 100 ms later a
                // TextRunnable runs with the fragment and the binding.
                FocusClearRunnable focusClearRunnable = new FocusClearRunnable(loadingBinding, 0);
                LinearLayout root = (LinearLayout) loadingBinding.b;
                root.post(focusClearRunnable);
                root.postDelayed(new TextRunnable(retryDialogFragment, loadingBinding, 15), 100L);
                return Unit.INSTANCE;
        }
    }
}
