/*
 * Shows the privacy consent dialog. Its message is built from several string resources with a
 * clickable license part, and its two buttons are handled by AuthorizationAction. The dialog
 * cannot be canceled, so the user must pick a button; the choice is reported to analytics and then
 * forwarded to onAgree or onDisagree, which only take effect if set on this instance before the
 * tap. onCreateView stores the views in binding, onViewCreated builds the text and wires the
 * buttons, and onStart centers the window at full width.
 */
package app.dialog3;

import android.view.Gravity;
import cn.taltenex.mercury.R;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog4.BaseDialogFragment;
import app.misc.ViewFinder;
import app.misc.ViewUtils;
import app.relay.BrightnessBinding;
import app.di.PermissionCheckAction;
import app.feedback.LinkSpan;
import com.blankj.utilcode.util.ConvertUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialog extends BaseDialogFragment {
    /**
     * Run by AuthorizationAction after the dialog is dismissed; null means nothing follows the
     * dismissal.
     */
    public PermissionCheckAction onAgree;
    public PermissionCheckAction onDisagree;
    /**
     * First and second are the two buttons, third is the message text and root is the root layout,
     * as used below.
     */
    public BrightnessBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = getLayoutInflater().inflate(R.layout.layout_dialog_privacy, (ViewGroup) null, false);
        // i tracks the last id looked up for the error message. tvTitle is only checked for
        // presence and is not kept in the binding.
        int i = R.id.btn_Disagree;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.btn_Disagree, viewInflate);
        if (appCompatButton != null) {
            i = R.id.btn_gotIt;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findChildViewById(R.id.btn_gotIt, viewInflate);
            if (appCompatButton2 != null) {
                i = R.id.tvMsg;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvMsg, viewInflate);
                if (textView != null) {
                    i = R.id.tvTitle;
                    if (((TextView) ViewFinder.findChildViewById(R.id.tvTitle, viewInflate)) != null) {
                        this.binding = new BrightnessBinding((ConstraintLayout) viewInflate, appCompatButton, appCompatButton2, textView, 11);
                        ConstraintLayout root = (ConstraintLayout) viewInflate;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // The gravity is written into the window's attributes object before setLayout,
                    // which dispatches those attributes, so the new gravity takes effect together
                    // with the new size.
                    attributes.gravity = Gravity.CENTER;
                }
                // The 35dp margins below then inset the content from the screen edges.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        BrightnessBinding brightnessBinding = this.binding;
        if (brightnessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) brightnessBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // dp2px converts 35dp to pixels for the current density, and the margins are reapplied on
        // each start.
        ViewUtils.setMargins(root, ConvertUtils.dp2px(35.0f), ConvertUtils.dp2px(35.0f), 0, 10);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps cannot close this dialog; only the two buttons dismiss it.
        setCancelable(false);
        String string = getString(R.string.licens);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // privacyTips is formatted with three arguments in this order: user agreement, policy and
        // license text. The license text is also kept in string so it can be located.
        SpannableString spannableString = new SpannableString(getString(R.string.privacyTips, getString(R.string.userAgreement), getString(R.string.policy), string));
        // Make the license part of the tips text clickable
        int iW = we.g_2.w(spannableString, string, 0, false, 6);
        // The span covers string.length() characters starting at iW. For example, an 8-character
        // license text found at index 40 spans 40 up to, but not including, 48.
        spannableString.setSpan(new LinkSpan(1), iW, string.length() + iW, 17);
        BrightnessBinding brightnessBinding = this.binding;
        if (brightnessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) brightnessBinding.third;
        textView.setText(spannableString);
        // Color 0 is fully transparent, so tapping the link leaves no colored background.
        textView.setHighlightColor(0);
        // LinkMovementMethod routes taps on the text to clickable spans; without it the license
        // span would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        BrightnessBinding brightnessBinding2 = this.binding;
        if (brightnessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kind 0 reports disagreement and kind 1 reports agreement, as handled in
        // AuthorizationAction.
        ViewUtils.setClickAction((AppCompatButton) brightnessBinding2.first, new AuthorizationAction(this, 0));
        BrightnessBinding brightnessBinding3 = this.binding;
        if (brightnessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setClickAction((AppCompatButton) brightnessBinding3.second, new AuthorizationAction(this, 1));
    }
}
