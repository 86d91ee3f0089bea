/*
 * Shows a confirmation dialog with a title, an optional message, a confirm button and an optional
 * cancel button. The constructor fixes the content once, and a bit mask adjusts it. onCreateView
 * inflates the layout, binds the views, wires the buttons to DialogButtonClickHandler and defers
 * text alignment to GravityAdjuster; onStart then sizes the window. The binding exists only from
 * onCreateView on, and both helpers reach the views through getBinding.
 */
package app.chatlog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.binding.ConfirmBinding;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends DialogFragment {
    public final boolean showCancel;
    public final String title;
    public final String message;
    public final String confirmText;
    public final Function0 onConfirm;
    public ConfirmBinding binding;

    /**
     * Throws if called before onCreateView has created the binding.
     */
    public final ConfirmBinding getBinding() {
        ConfirmBinding finalBinding = this.binding;
        if (finalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else return finalBinding;
    }

    // Used when the system re-creates the fragment. The original content and callback are not kept.
    public ConfirmDialogFragment() {
        this(null, "", "", null, 0);
    }

    public ConfirmDialogFragment(String title, String message, String confirmText,
                                 Function0 onConfirm, int flags) {
        // The flag bits work as follows: 2 forces an empty message, 8 drops onConfirm, 32 shows
        // the cancel button, and other bits have no effect. For example, 32 keeps the message and
        // callback and shows cancel, while 34 also blanks the message.
        if ((flags & 2) != 0) {
            message = "";
        }
        // This check runs after the bit-2 override, so a null message is accepted only when bit 2
        // is set.
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        this.onConfirm = (flags & 8) != 0 ? null : onConfirm;
        this.showCancel = (flags & 32) != 0;
        this.confirmText = confirmText;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets only the inflated layout's own background
                // show.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        View view = getLayoutInflater().inflate(R.layout.confirm_dialog_fragment, null, false);
        // i always holds the id currently being looked up, so when a lookup fails the exception
        // below names that exact view.
        int i = R.id.cancel;
        TextView cancelBtn = (TextView) ViewFinder.findChildViewById(R.id.cancel, view);
        if (cancelBtn != null) {
            i = R.id.confirm;
            TextView confirmBtn = (TextView) ViewFinder.findChildViewById(R.id.confirm, view);
            if (confirmBtn != null) {
                i = R.id.confirm_dialog_fragment_message_text;
                TextView messageText = (TextView) ViewFinder.findChildViewById(R.id.confirm_dialog_fragment_message_text, view);
                if (messageText != null) {
                    i = R.id.title;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.title, view);
                    if (titleText != null) {
                        this.binding = new ConfirmBinding((LinearLayout) view, cancelBtn, confirmBtn,
                                messageText, titleText, 2);

                        getBinding().titleView.setText(title);
                        // Posted so that it runs after the title has been laid out and its line
                        // count is known.
                        getBinding().titleView.post(new GravityAdjuster(this, 0));
                        
                        String message = this.message;
                        // An empty message hides the message view entirely instead of leaving a
                        // blank row.
                        if (message.length() == 0) {
                            getBinding().messageView.setVisibility(View.GONE);
                        } else {
                            getBinding().messageView.setVisibility(View.VISIBLE);
                            getBinding().messageView.setText(message);
                            getBinding().messageView.post(new GravityAdjuster(this, 1));
                        }

                        getBinding().confirmView.setText(confirmText);

                        // Confirm goes through handler variant 0, which dismisses and then runs
                        // the callback; cancel goes through variant 1, which only dismisses.
                        ViewClicks.setOnClick(getBinding().confirmView, new DialogButtonClickHandler(this, 0));
                        ViewClicks.setOnClick(getBinding().cancelView, new DialogButtonClickHandler(this, 1));

                        if (showCancel) {
                            getBinding().cancelView.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().cancelView.setVisibility(View.GONE);
                        }

                        LinearLayout root = (LinearLayout) getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window gets 90% of the screen width, truncated (1080 px gives 972 px), and
                // its height follows the content. This runs after super.onStart, once the dialog
                // is shown.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
