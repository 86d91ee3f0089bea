/*
 * Shows a small text dialog near the bottom of the screen and closes it through a coroutine
 * started with its view. The text comes from "arg_text", or from a default string when that
 * argument is absent. onStart positions the window unless the fragment is already being dismissed.
 * onViewCreated launches TimedDismissJob with a DispatchLambda completion handler, and
 * onDestroyView cancels that job.
 */
package app.countdown3;

import android.view.Gravity;
import wifi.ui.ConsumeTouchListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.stats.TextBinding;
import app.glass.DispatchLambda;
import app.misc.ViewFinder;
import cn.taltenex.mercury.R;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineJob;
import coroutines.DisposableJob;

import kotlin.jvm.internal.Intrinsics;

public final class TextDialogFragment extends DialogFragment {
    /**
     * Keeps only the root layout in its a field; onCreateView sets the text on the view it found
     * directly.
     */
    public TextBinding binding;
    /**
     * The auto-close job from onViewCreated, cancelled in onDestroyView.
     */
    public CoroutineJob job;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireContext(), R.style.dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // The window wraps its content and has a transparent background until onCreateView
            // sets the drawable resource.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.text_dialog_fragment_image);
            }
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            dialog1.setCanceledOnTouchOutside(false);
        }
        View inflate = getLayoutInflater().inflate(R.layout.text_dialog_fragment, (ViewGroup) null, false);
        TextView textView = (TextView) ViewFinder.findView(R.id.text, inflate);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            TextBinding newBinding = new TextBinding();
            newBinding.a = constraintLayout;
            this.binding = newBinding;
            Bundle arguments = getArguments();
            // Arguments are optional here: a null bundle and a missing key both fall back to
            // dialog_default_message.
            String string = arguments != null ? arguments.getString("arg_text") : null;
            if (string == null) {
                string = getString(R.string.dialog_default_message);
            }
            textView.setText(string);
            TextBinding textBinding = this.binding;
            if (textBinding != null) {
                ConstraintLayout root = (ConstraintLayout) textBinding.a;
                root.setOnTouchListener(new ConsumeTouchListener(0));
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text)));
    }

    @Override
    public void onDestroyView() {
        DisposableJob disposableJob = this.job;
        if (disposableJob != null) {
            disposableJob.cancel(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // While being removed or after the state is saved, the dialog is only dismissed, and the
        // positioning and flag changes are skipped.
        if (isStateSaved() || isRemoving()) {
            dismissAllowingStateLoss();
        } else {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        // Example: at a density of 1.33 the offset is 159.6, which the int cast
                        // truncates to 159 px.
                        Context requireContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // 120 dp above the bottom edge
                        attributes.y = (int) (120 * requireContext.getResources().getDisplayMetrics().density);
                    } else {
                        // The null case is kept explicit so that setAttributes is called only with
                        // real attributes.
                        attributes = null;
                    }
                    if (attributes != null) {
                        window.setAttributes(attributes);
                    }
                }
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                    window2.clearFlags(2);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Launched in the fragment's lifecycle scope; the completion handler is attached before
        // the job is stored in the job field.
        CoroutineJob launch = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new TimedDismissJob(this, null), 3);
        launch.invokeOnCompletion(new DispatchLambda(this, 25));
        this.job = launch;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // Showing after the manager saved its state would make the commit throw, so in that case,
        // or after the manager is destroyed, the dialog is not shown.
        if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
            super.show(fragmentManager, str);
        }
    }
}
