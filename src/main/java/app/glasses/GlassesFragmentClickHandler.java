/*
 * Turns one-argument click callbacks on an X2GlassesFragment into actions, with the constructor's
 * kind number choosing which action a given instance performs. Each call of invoke receives the
 * clicked View, checks it is non-null, and then reads state from the fragment it holds. Depending
 * on kind, that means opening the Wi-Fi screen or a status screen, showing a toast, cancelling the
 * fragment's loading dialog, or opening system Bluetooth settings for the paired device. The
 * fragment must stay attached for the branches that use requireContext.
 */
package app.glasses;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.lifecycle.ToastUtils;
import app.misc.BluetoothHelper;
import app.misc.DeviceScreenKt;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Acts as a Kotlin Function1 so it can be passed wherever a (View) -> Unit click listener is
 * expected; every branch returns Unit.INSTANCE.
 */
public final class GlassesFragmentClickHandler extends Lambda implements Function1 {
    /**
     * Chooses the action: 0 is Wi-Fi, 1 to 4 are status screens, 5 and 6 are toasts and dialog
     * cancel, and any other value, including negatives, takes the Bluetooth branch.
     */
    public final int kind;
    /**
     * Fragment whose context, flags and loadingDialog every branch reads; it is held for the
     * lifetime of the callback.
     */
    public final X2GlassesFragment fragment;

    public GlassesFragmentClickHandler(X2GlassesFragment x2GlassesFragment, int i) {
        // Declares an arity of 1 for the Lambda base, matching the single View argument of invoke.
        super(1);
        this.kind = i;
        this.fragment = x2GlassesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                X2GlassesFragment x2GlassesFragment = this.fragment;
                // Wi-Fi opens unless this is the first resume on a page other than 1; for example,
                // firstResume true with pageIndex 0 shows the connect-first toast, while pageIndex
                // 1 opens WifiActivity.
                if (!x2GlassesFragment.firstResume || x2GlassesFragment.pageIndex == 1) {
                    Context context = x2GlassesFragment.getContext();
                    // getContext returns null once the fragment is detached, so a late click is
                    // silently ignored instead of crashing.
                    if (context != null) {
                        x2GlassesFragment.startActivity(new Intent(context, WifiActivity.class));
                    }
                } else {
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // unlike the getContext path above.
                    Context requireContext = x2GlassesFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ToastUtils.showToastResource(requireContext, R.string.glasses_connect_first, null, 6);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                X2GlassesFragment x2GlassesFragment2 = this.fragment;
                Context context2 = x2GlassesFragment2.getContext();
                if (context2 != null) {
                    Intent intent = new Intent(context2, GeneralStatusActivity.class);
                    // GeneralStatusActivity picks its screen from the "type" extra; kinds 1 to 4
                    // differ only in this string.
                    intent.putExtra("type", "notification");
                    x2GlassesFragment2.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                X2GlassesFragment x2GlassesFragment3 = this.fragment;
                Context context3 = x2GlassesFragment3.getContext();
                if (context3 != null) {
                    Intent intent2 = new Intent(context3, GeneralStatusActivity.class);
                    intent2.putExtra("type", "ring");
                    x2GlassesFragment3.startActivity(intent2);
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                X2GlassesFragment x2GlassesFragment4 = this.fragment;
                Context context4 = x2GlassesFragment4.getContext();
                if (context4 != null) {
                    Intent intent3 = new Intent(context4, GeneralStatusActivity.class);
                    intent3.putExtra("type", "brightness");
                    x2GlassesFragment4.startActivity(intent3);
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                X2GlassesFragment x2GlassesFragment5 = this.fragment;
                Context context5 = x2GlassesFragment5.getContext();
                if (context5 != null) {
                    Intent intent4 = new Intent(context5, GeneralStatusActivity.class);
                    intent4.putExtra("type", "volume");
                    x2GlassesFragment5.startActivity(intent4);
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                X2GlassesFragment x2GlassesFragment6 = this.fragment;
                // Shows a fixed toast and does nothing else; the clicked view is only
                // null-checked.
                Context requireContext2 = x2GlassesFragment6.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                ToastUtils.showToastResource(requireContext2, R.string.feature_unavailable, null, 6);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                X2GlassesFragment x2GlassesFragment7 = this.fragment;
                Dialog dialog = x2GlassesFragment7.loadingDialog;
                // Throws NullPointerException if the fragment has not created loadingDialog before
                // this click.
                Intrinsics.checkNotNull(dialog);
                dialog.cancel();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                X2GlassesFragment x2GlassesFragment8 = this.fragment;
                // With the adapter off, nothing happens and the dialog stays open.
                if (BluetoothHelper.getBluetoothAdapter(DeviceScreenKt.getAppInstance()).isEnabled()) {
                    for (BluetoothDevice bluetoothDevice : BluetoothHelper.getBluetoothAdapter(DeviceScreenKt.getAppInstance()).getBondedDevices()) {
                        ConnectivityStore connectivityStore = ConnectivityStore.INSTANCE;
                        // A device matches only when the stored paired address is not the empty
                        // string and equals the bonded device's address exactly, case included.
                        if (!Intrinsics.areEqual((String) connectivityStore.getPairedAddress().getValue(), "") && Intrinsics.areEqual(bluetoothDevice.getAddress(), (String) connectivityStore.getPairedAddress().getValue())) {
                            // Opens the system Bluetooth settings screen with the matched
                            // BluetoothDevice passed as the standard device extra.
                            Intent intent5 = new Intent("android.settings.BLUETOOTH_SETTINGS");
                            intent5.putExtra("android.bluetooth.device.extra.DEVICE", bluetoothDevice);
                            x2GlassesFragment8.startActivity(intent5);
                            // The dialog is cancelled only on a match; the loop keeps running
                            // after it, so each further match would start the activity again and
                            // cancel again.
                            Dialog dialog2 = x2GlassesFragment8.loadingDialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.cancel();
                        }
                    }
                }
                // If no bonded device matches, this is reached with no screen opened and the
                // dialog still showing.
                return Unit.INSTANCE;
        }
    }
}
