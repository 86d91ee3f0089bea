/*
 * Dialog fragment that inflates a layout with a title and two buttons, fills them from the
 * "title", "textCancel" and "textConfirm" arguments and attaches ButtonClickListener clicks. The
 * left button only dismisses, while the right one runs the fragment's callback, when set, and then
 * dismisses. When a dialog exists, touches outside it do not cancel it.
 */
package app.dialog3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog4.BaseDialogFragment;
import app.glasses.layout.DualButtonBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoButtonDialogFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView after all three views are found; the null checks below throw
     * UninitializedPropertyAccessException if it is unset.
     */
    public DualButtonBinding binding;
    /**
     * The single action, used by the right button only; the left button never runs it, and null
     * makes the right button a plain dismiss.
     */
    public Lambda callback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Dialog dialog = getDialog();
        // getDialog can return null, and then the outside-touch setting is skipped.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        View view = getLayoutInflater().inflate(R.layout.two_button_dialog_fragment, (ViewGroup) null, false);
        // Look up the cancel button, the confirm button and the title text in turn
        int i = R.id.btn_cancel;
        // i tracks the id being looked up, so the final exception names the first missing view;
        // for example, if tv_title alone is missing, the message names tv_title.
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(i, view);
        if (appCompatButton != null) {
            i = R.id.btn_confirm;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.find(i, view);
            if (appCompatButton2 != null) {
                i = R.id.tv_title;
                TextView textView = (TextView) ViewFinder.find(i, view);
                if (textView != null) {
                    // The root is cast to ConstraintLayout, so the layout root must be one or this
                    // line throws ClassCastException.
                    this.binding = new DualButtonBinding((ConstraintLayout) view, appCompatButton, appCompatButton2, textView);
                    Bundle arguments = getArguments();
                    // Absent arguments give setText(null), so the view shows no text.
                    textView.setText(arguments != null ? arguments.getString("title") : null);
                    DualButtonBinding dualButtonBinding = this.binding;
                    if (dualButtonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Bundle arguments2 = getArguments();
                    // leftButton takes the textCancel text and the variant 0 click, which
                    // dismisses without running the callback.
                    dualButtonBinding.leftButton.setText(arguments2 != null ? arguments2.getString("textCancel") : null);
                    DualButtonBinding dualButtonBinding2 = this.binding;
                    if (dualButtonBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewClicks.setOnClick(dualButtonBinding2.leftButton, new ButtonClickListener(this, 0));
                    DualButtonBinding dualButtonBinding3 = this.binding;
                    if (dualButtonBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Bundle arguments3 = getArguments();
                    TextView rightButton = dualButtonBinding3.rightButton;
                    // rightButton is typed as TextView here and takes textConfirm and the variant
                    // 1 click.
                    rightButton.setText(arguments3 != null ? arguments3.getString("textConfirm") : null);
                    ViewClicks.setOnClick(rightButton, new ButtonClickListener(this, 1));
                    DualButtonBinding dualButtonBinding4 = this.binding;
                    if (dualButtonBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = dualButtonBinding4.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                    return constraintLayout;
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
