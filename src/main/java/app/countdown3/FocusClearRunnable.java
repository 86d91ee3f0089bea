/*
 * Takes focus away from views of a LoadingBinding and makes them unfocusable, both normally and in
 * touch mode. It is posted to the binding's root, so it runs on a later UI message rather than
 * inside the caller. Mode 0, posted by StateCollector when the dialog switches to its failure
 * state, treats views g and d; any other mode, posted by showRetryState, treats view c. Nothing
 * here makes the views focusable again, so the change persists across later state switches.
 */
package app.countdown3;

import android.widget.TextView;

import bindings.LoadingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusClearRunnable implements Runnable {
    public final int mode;
    public final LoadingBinding binding;

    public FocusClearRunnable(LoadingBinding loadingBinding, int i) {
        this.mode = i;
        this.binding = loadingBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoadingBinding loadingBinding = this.binding;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(loadingBinding, "$this_apply");
                TextView textView = (TextView) loadingBinding.g;
                textView.clearFocus();
                textView.setFocusable(false);
                textView.setFocusableInTouchMode(false);
                TextView textView2 = (TextView) loadingBinding.d;
                textView2.clearFocus();
                textView2.setFocusable(false);
                textView2.setFocusableInTouchMode(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(loadingBinding, "$this_apply");
                TextView textView3 = (TextView) loadingBinding.c;
                textView3.clearFocus();
                textView3.setFocusable(false);
                textView3.setFocusableInTouchMode(false);
                return;
        }
    }
}
