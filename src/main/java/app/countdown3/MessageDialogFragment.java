/*
 * Shows a small message dialog with a success or failure icon, and closes it through a coroutine
 * started once its view exists. Callers pass a boolean under "arg_result" and a text under
 * "arg_message", and onCreateView reads both. onStart sizes the window and positions it by the
 * public gravity field. onViewCreated launches DelayedDismissJob, whose job onDestroyView cancels,
 * and an outside touch never cancels the dialog.
 */
package app.countdown3;

import wifi.ui.ConsumeTouchListener;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.amap.api.col._3nl.N_2;

import app.misc.ViewFinder;
import cn.taltenex.mercury.R;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineJob;
import coroutines.DisposableJob;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogFragment extends DialogFragment {
    /**
     * Set only in onCreateView; its c view receives the message and the icon, and its b view is
     * returned as the fragment's root.
     */
    public N_2 binding;
    /**
     * Overwritten in onCreateView from the arguments; Bundle.getBoolean returns false for a
     * missing key, so a bundle without "arg_result" shows the failure icon.
     */
    public boolean isSuccess = true;
    /**
     * Read in onStart, so a new value must be set before the dialog starts to take effect; BOTTOM
     * is used otherwise.
     */
    public DialogGravity gravity = DialogGravity.BOTTOM;
    /**
     * Held only so onDestroyView can cancel the auto-dismiss coroutine.
     */
    public CoroutineJob job;
    public Function1 dismissAction;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(requireContext(), R.style.dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Let touches outside the dialog reach the window behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // The transparent background lasts only until onCreateView sets the fragment's
            // drawable resource on the same window.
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
                window.setBackgroundDrawableResource(R.drawable.message_dialog_fragment_image);
            }
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            dialog1.setCanceledOnTouchOutside(false);
        }
        View inflate = getLayoutInflater().inflate(R.layout.message_dialog_fragment, (ViewGroup) null, false);
        TextView textView = (TextView) ViewFinder.findView(R.id.text, inflate);
        if (textView != null) {
            this.binding = new N_2((ConstraintLayout) inflate, textView, 6);
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, so a bundle must be supplied before showing.
            this.isSuccess = requireArguments().getBoolean("arg_result");
            String string = requireArguments().getString("arg_message");
            // A missing message leaves the text empty instead of failing.
            if (string == null) {
                string = "";
            }
            N_2 messageBinding = this.binding;
            if (messageBinding != null) {
                ((TextView) messageBinding.c).setText(string);
                Drawable drawable = requireContext().getDrawable(R.mipmap.message_dialog_fragment_image_2);
                Drawable drawable2 = requireContext().getDrawable(R.mipmap.message_dialog_fragment_image);
                N_2 messageBinding2 = this.binding;
                if (messageBinding2 != null) {
                    // On success the ..._image_2 mipmap is used and on failure the ..._image one;
                    // it is drawn at the start side of the text.
                    Drawable drawable3 = !this.isSuccess ? drawable2 : drawable;
                    ((TextView) messageBinding2.c).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable3, (Drawable) null, (Drawable) null, (Drawable) null);
                    N_2 messageBinding3 = this.binding;
                    if (messageBinding3 != null) {
                        ConstraintLayout root = (ConstraintLayout) messageBinding3.b;
                        root.setOnTouchListener(new ConsumeTouchListener(0));
                        return root;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only when the inflated layout lacks R.id.text; the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text)));
    }

    @Override
    public void onDestroyView() {
        // Stops the auto-dismiss coroutine when the view goes away; a view created again later
        // gets a new coroutine from onViewCreated.
        DisposableJob disposableJob = this.job;
        if (disposableJob != null) {
            disposableJob.cancel(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the state is already saved or the fragment is being removed, the dialog is
        // dismissed with state loss; the window setup below still runs in that case.
        if (isStateSaved() || isRemoving()) {
            dismissAllowingStateLoss();
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(this.gravity.getGravity());
                // 323 x 54 dp, offset 60 dp from the gravity edge
                window.setLayout((int) (Resources.getSystem().getDisplayMetrics().density * 323.0f), (int) (Resources.getSystem().getDisplayMetrics().density * 54.0f));
                // Example: at a density of 2.0 the window is 646 x 108 px with a y offset of 120
                // px. The density comes from Resources.getSystem, which gives the device-wide
                // display metrics rather than those of the fragment's context.
                int displayMetrics = (int) (Resources.getSystem().getDisplayMetrics().density * 60.0f);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.y = displayMetrics;
                }
                window.setAttributes(attributes);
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

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Launched in the fragment's lifecycle scope rather than the view's, and stored so
        // onDestroyView can cancel it.
        CoroutineJob launch = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new DelayedDismissJob(this, null), 3);
        this.job = launch;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // Committing after the manager has saved its state throws IllegalStateException, so in
        // that case, or once the manager is destroyed, the call does nothing.
        if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
            super.show(fragmentManager, str);
        }
    }
}
