/*
 * Click handler for PermissionDialogFragment. Mode 0 dismisses the sheet, and any other mode opens
 * Bluetooth settings with request code 999. The settings action is chosen from Build.MANUFACTURER:
 * four manufacturers get a vendor-specific action, and the rest get the standard
 * android.settings.BLUETOOTH_SETTINGS. PermissionDialogFragment.onActivityResult dismisses on code
 * 999, so coming back from settings closes the sheet.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;

import we.n;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionDialogFragment owner;

    public PermissionDialogClickListener(PermissionDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                PermissionDialogFragment dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            default:
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent;
                String manufacturer = Build.MANUFACTURER;
                // Each vendor test passes the manufacturer, a name and true to n.g. The first
                // match wins, and anything else falls through to the standard action.
                if(n.g(manufacturer, "HUAWEI", true)) {
                    intent = new Intent("com.huawei.android.settings.BLUETOOTH_SETTINGS");
                } else if(n.g(manufacturer, "XIAOMI", true)) {
                    intent = new Intent("com.android.settings.bluetooth.BluetoothSettings");
                } else if(n.g(manufacturer, "OPPO", true)) {
                    intent = new Intent("com.coloros.bluetooth.settings.BluetoothSettings");
                } else if(n.g(manufacturer, "VIVO", true)) {
                    intent = new Intent("com.vivo.bluetooth.settings.BluetoothSettings");
                } else {
                    intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                }

                try {
                    // No flags here: a result is expected back from the settings screen.
                    intent.setFlags(0);
                    // 999 must match the code PermissionDialogFragment.onActivityResult checks, or
                    // the sheet stays open after returning from settings.
                    fragment.startActivityForResult(intent, 999);
                } catch (ActivityNotFoundException ex) {
                    // Fall back to the generic Bluetooth settings screen
                    try {
                        // Only ActivityNotFoundException leads here. The standard action is tried
                        // instead, and a second failure is only logged, so the click then has no
                        // visible effect.
                        intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                        intent.setFlags(0);
                        fragment.startActivityForResult(intent, 999);
                    } catch (Exception fallbackError) {
                        fallbackError.printStackTrace();
                    }

                    // The first error is logged whether or not the retry worked.
                    ex.printStackTrace();
                }
        }

    }
}
