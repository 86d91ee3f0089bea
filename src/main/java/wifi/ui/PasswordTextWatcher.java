/*
 * Text watcher for the Wi-Fi password screen that acts only after each edit. With kind 0 it defers
 * to the fragment's updateConnectButton. With any other kind it enables or disables the fragment's
 * connect button by the length of the new text, colouring it link_color when enabled and
 * header_color when disabled.
 */
package wifi.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.camera.GuideBinding;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    public final int kind;
    public final WifiPasswordFragment fragment;

    public PasswordTextWatcher(WifiPasswordFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void beforeTextChangedForButton(int start, int count, int after, CharSequence sequence) {
    }

    private final void onTextChangedForButton(int start, int before, int count, CharSequence sequence) {
    }

    private final void beforeTextChangedForPassword(int start, int count, int after, CharSequence sequence) {
    }

    private final void onTextChangedForPassword(int start, int before, int count, CharSequence sequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch(this.kind) {
            case 0: {
                this.fragment.updateConnectButton();
                return;
            }
        }

        // the connect button is enabled once the password has at least 8 characters
        int length = String.valueOf(editable).length();
        WifiPasswordFragment fragment = this.fragment;
        // Worked example: "password" has 8 characters and enables the button, and "pass123" has 7
        // and disables it; a null editable becomes the 4-character text "null", which also
        // disables it.
        if(length >= 8) {
            GuideBinding binding = fragment.binding;
            // The binding is re-read before each use and a null value throws an
            // UninitializedPropertyAccessException naming binding, so the watcher must not fire
            // before the fragment sets its binding.
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView)binding.connectButton).setTextColor(fragment.requireActivity().getColor(R.color.link_color));
            GuideBinding sameBinding = fragment.binding;
            if(sameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView)sameBinding.connectButton).setEnabled(true);
            return;
        }

        // Shorter text, including empty text, takes this path, so deleting characters until fewer
        // than 8 remain turns the button back off.
        GuideBinding binding = fragment.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView)binding.connectButton).setTextColor(fragment.requireActivity().getColor(R.color.header_color));
        GuideBinding sameBinding = fragment.binding;
        if(sameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView)sameBinding.connectButton).setEnabled(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Neither this hook nor onTextChanged does anything for any kind; all work happens after
        // the edit is applied.
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int kind = this.kind;
    }
}
