/*
 * Handles clicks for an AutoLockSettingsFragment with a single listener class, where the type
 * given at construction picks the action. Type 0 calls the fragment's onBackPressed. Types 1, 2
 * and 3, and any other value, toast the text currently shown in the cu, tableSn, sn and os-version
 * rows of the fragment's binding, in that order. Each branch only reads the fragment, so one
 * instance can serve repeated clicks.
 */
package app.glasses.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.content.ContentBinding;
import app.loading.LoadingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AboutItemClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Any value above 3 or below 0 lands in the default branch and toasts the
     * os-version row.
     */
    public final int type;
    public final AutoLockSettingsFragment owner;

    public AboutItemClickListener(AutoLockSettingsFragment aboutDeviceFragment, int i) {
        this.type = i;
        this.owner = aboutDeviceFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the result depends only on type and the fragment's current
        // binding.
        switch (this.type) {
            case 0:
                {
                    AutoLockSettingsFragment fragment = this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.onBackPressed();
                    return;
                }
            case 1:
                {
                    AutoLockSettingsFragment fragment = this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ContentBinding binding = fragment.binding;
                    // binding stays null until the fragment sets it. A click for type 1, 2, 3 or
                    // the default before then throws the uninitialized-property exception instead
                    // of showing a toast.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The toast shows the row's text at click time, so an empty row gives an empty
                    // toast.
                    fragment.showToast(((AppCompatTextView) binding.cuRow.valueView).getText().toString());
                    return;
                }
            case 2:
                {
                    AutoLockSettingsFragment fragment = this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ContentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.showToast(((AppCompatTextView) binding.tableSnRow.valueView).getText().toString());
                    return;
                }
            case 3:
                {
                    AutoLockSettingsFragment fragment = this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ContentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.showToast(((AppCompatTextView) binding.snRow.valueView).getText().toString());
                    return;
                }
            default:
                {
                    AutoLockSettingsFragment fragment = this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ContentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.showToast(((AppCompatTextView) binding.osVersionRow.valueView).getText().toString());
                    return;
                }
        }
    }
}
