package cn.taltenex.mercury.gallery.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.taltenex.mercury.gallery.R;

import dialogs.ConfirmDialogFragment;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Asks the user to put the phone on Wi-Fi (the same LAN as the glasses) and opens the system Wi-Fi
 * settings on confirm.
 */
public final class WifiConnectDialog {

    public enum DialogType {
        /** Before a transfer: the phone is not on Wi-Fi. */
        CONNECT,
        /** After a failed transfer. */
        TRANSFER_FAILED
    }

    public WifiConnectDialog() {
    }

    public final void showWifiConnectDialog(@NotNull Activity activity, @NotNull DialogType type) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        boolean failed = type == DialogType.TRANSFER_FAILED;
        String content = HotspotTransferTipDialogKt.idToString(failed
                ? R.string.gallery_wifi_connect_dialog_error_content : R.string.gallery_wifi_connect_dialog_content);
        String content1 = HotspotTransferTipDialogKt.idToString(failed
                ? R.string.gallery_wifi_connect_dialog_error_content_1 : R.string.gallery_wifi_connect_dialog_content_1);
        String text = String.format(content, content1);
        SpannableString spannable = new SpannableString(text);
        int index = StringsKt.indexOf((CharSequence) text, content1, 0, false);
        if (index > 0) {
            spannable.setSpan(new ForegroundColorSpan(activity.getColor(R.color.cyan)), index, index + content1.length(), 33);
        }
        String title = activity.getString(R.string.gallery_wifi_connect_dialog_title);
        String cancelText = activity.getString(R.string.action_cancel);
        String confirmText = activity.getString(R.string.w7_wifi_connect_settings);
        DialogFragment dialog = new ConfirmDialogFragment(title, spannable, cancelText, confirmText, () -> {
            activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        }, P2pNoopAction.INSTANCE);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "wifiConnectDialog");
    }
}
