/*
 * Shows a Wi-Fi prompt whose message comes from R.string.enableWifiToDownload, with two buttons
 * wired to WifiPromptAction. onCreateView checks that both buttons, the message and the title
 * exist, and keeps all but the title in binding. onViewCreated sets the message and click handlers
 * and makes the dialog non-cancelable. onStart fixes the window width.
 */
package app.dialog3;

import cn.taltenex.mercury.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog4.BaseDialogFragment;
import app.misc.ViewFinder;
import app.misc.ViewUtils;
import app.glasses.layout.ButtonPairBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WifiPromptDialog extends BaseDialogFragment {
    /**
     * As used in onViewCreated, messageView holds the message text, and primaryButton and
     * secondaryButton hold the two buttons.
     */
    public ButtonPairBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_wifi_prompt, (ViewGroup) null, false);
        // i tracks the last id looked up, so with both buttons present but message_text missing,
        // the exception names message_text.
        int i = R.id.button_enable;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.button_enable, viewInflate);
        if (appCompatButton != null) {
            i = R.id.button_not_now;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findChildViewById(R.id.button_not_now, viewInflate);
            if (appCompatButton2 != null) {
                i = R.id.message_text;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.message_text, viewInflate);
                if (textView != null) {
                    i = R.id.title_text;
                    if (((TextView) ViewFinder.findChildViewById(R.id.title_text, viewInflate)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        this.binding = new ButtonPairBinding(constraintLayout, appCompatButton, appCompatButton2, textView, 0);
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fixed dialog width of 327dp
        int widthPx = (int) (327 * getResources().getDisplayMetrics().density);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Height wraps the content; a null dialog or window leaves the default size.
                window.setLayout(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ButtonPairBinding buttonPairBinding = this.binding;
        if (buttonPairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonPairBinding.messageView.setText(R.string.enableWifiToDownload);
        ButtonPairBinding buttonPairBinding2 = this.binding;
        if (buttonPairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton appCompatButton = buttonPairBinding2.primaryButton;
        // primaryButton gets kind 0, which only dismisses, and secondaryButton gets kind 1, which
        // opens WifiActivity first.
        ViewUtils.setClickAction(appCompatButton, new WifiPromptAction(this, 0));
        ButtonPairBinding buttonPairBinding3 = this.binding;
        if (buttonPairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton appCompatButton2 = buttonPairBinding3.secondaryButton;
        ViewUtils.setClickAction(appCompatButton2, new WifiPromptAction(this, 1));
        // Not cancelable, so back presses and outside taps are ignored and the user must use one
        // of the buttons.
        setCancelable(false);
    }
}
