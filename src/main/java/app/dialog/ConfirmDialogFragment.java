/*
 * Shows a confirm/cancel dialog as a DialogFragment, configured entirely from its arguments
 * Bundle. onCreateView inflates the layout, checks that the four views exist and wraps them in a
 * ConfirmBinding. It then fills the title, message and button labels from the arguments. It
 * attaches a DialogButtonClickListener to each button, which calls onConfirm or onCancel and then
 * dismisses. onStart sizes the window once the dialog is running.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.layout.ConfirmBinding;
import app.misc.ViewFinder;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogFragment extends DialogFragment {
    /**
     * Set only in onCreateView; read it through getBinding, which throws instead of returning
     * null.
     */
    public ConfirmBinding binding;
    /**
     * Optional; when null, the cancel button only dismisses.
     */
    public Function0 onCancel;
    /**
     * Optional and invoked as a Function0; when null, the confirm button only dismisses.
     */
    public Lambda onConfirm;

    public final ConfirmBinding getBinding() {
        ConfirmBinding confirmBinding = this.binding;
        if (confirmBinding != null) {
            return confirmBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // getDialog can be null, for example when the fragment is shown without a dialog, so the
        // background is set only when a window exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.confirm_dialog_fragment_image);
            }
        }
        // Inflated with no parent, so the window width is set separately in onStart.
        View inflate = getLayoutInflater().inflate(R.layout.confirm_dialog_fragment_layout, null, false);
        // i holds the id of the view being looked up, for the error message.
        int i = R.id.cancel;
        TextView cancelView = (TextView) ViewFinder.findView(R.id.cancel, inflate);
        if (cancelView != null) {
            i = R.id.confirm;
            TextView confirmView = (TextView) ViewFinder.findView(R.id.confirm, inflate);
            if (confirmView != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                LinearLayout linearLayout = (LinearLayout) inflate;
                i = R.id.message_view;
                TextView messageView = (TextView) ViewFinder.findView(R.id.message_view, inflate);
                if (messageView != null) {
                    i = R.id.confirm_dialog_fragment_title_view;
                    TextView titleView = (TextView) ViewFinder.findView(R.id.confirm_dialog_fragment_title_view, inflate);
                    if (titleView != null) {
                        // Only reached when all four lookups succeeded.
                        this.binding = new ConfirmBinding(linearLayout, cancelView, confirmView, messageView, titleView, 0);

                        // requireArguments throws if the fragment was created without an arguments
                        // Bundle.
                        Bundle arguments = requireArguments();
                        String string = arguments.getString("title");
                        if (string == null) {
                            string = "";
                        }
                        Bundle arguments2 = requireArguments();
                        String string2 = arguments2.getString("message");
                        if (string2 == null) {
                            string2 = "";
                        }
                        // The button labels fall back to fixed defaults, while the title and
                        // message fall back to empty text.
                        Bundle arguments3 = requireArguments();
                        String string3 = arguments3.getString("confirmText");
                        if (string3 == null) {
                            string3 = "确认";
                        }
                        Bundle arguments4 = requireArguments();
                        String string4 = arguments4.getString("cancelText");
                        if (string4 == null) {
                            string4 = "取消";
                        }
                        // getBoolean defaults to false, so the cancel button is hidden unless the
                        // caller puts isCancelVisible = true.
                        Bundle arguments5 = requireArguments();
                        boolean z = arguments5.getBoolean("isCancelVisible");
                        getBinding().titleView.setText(string);
                        // An empty message hides the message view instead of leaving a
                        // blank gap.
                        if (string2.length() == 0) {
                            getBinding().messageView.setVisibility(View.GONE);
                        } else {
                            getBinding().messageView.setVisibility(View.VISIBLE);
                            getBinding().messageView.setText(string2);
                        }
                        getBinding().confirmButton.setText(string3);
                        ConfirmBinding binding = getBinding();
                        // Mode 0 is the confirm action and mode 1 the cancel action; the listener
                        // for each is set even when its button is hidden.
                        binding.confirmButton.setOnClickListener(new DialogButtonClickListener(this, 0));
                        getBinding().cancelButton.setText(string4);
                        ConfirmBinding binding2 = getBinding();
                        binding2.cancelButton.setOnClickListener(new DialogButtonClickListener(this, 1));
                        if (z) {
                            getBinding().cancelButton.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().cancelButton.setVisibility(View.GONE);
                        }
                        LinearLayout linearLayout2 = getBinding().rootLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                        return linearLayout2;
                    }
                }
            }
        }
        // Reached only when a lookup failed; i holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is 80% of the display, e.g. a display 1080 px wide gives (int)(1080 *
                // 0.8) = 864 px; the height wraps the content.
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8d), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
