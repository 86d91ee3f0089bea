/*
 * Click handler for the glasses fragment's buttons, with one action per mode set at construction.
 * Modes 0, 1 and 4 open status or voice-assistant screens, and mode 2 opens Wi-Fi setup unless a
 * guard shows a toast instead. Mode 3 shows a touch-panel prompt dialog, mode 5 reports an
 * analytics event and opens the map, and mode 6 shows a "feature unavailable" toast. Mode 7
 * cancels the fragment's dialog, and any higher mode opens Bluetooth settings for the paired
 * device. It reads and writes the fragment's progressDialog, dialog, scrollListening and stepSize.
 */
package app.glasses;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import analytics3.AnalyticsReporter;
import app.dialog3.TextDialogFragment;
import app.lifecycle.ToastUtils;
import app.misc.BluetoothHelper;
import app.misc.ContextProvider;

import cn.taltenex.mercury.app.view.AppViewModel;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;

import com.taltenex.analytics.AnalyticsEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class GlassesClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final GlassesFragment this$0;

    public GlassesClickHandler(GlassesFragment glassesFragment, int i) {
        super(1);
        this.mode = i;
        this.this$0 = glassesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = this.this$0.getContext();
                // getContext returns null once the fragment is detached; the tap then does nothing
                // instead of throwing.
                if (context != null) {
                    Intent intent = new Intent(context, (Class<?>) GeneralStatusActivity.class);
                    // The "type" extra tells GeneralStatusActivity which setting to show;
                    // "brightness" here, "volume" in mode 1.
                    intent.putExtra("type", "brightness");
                    this.this$0.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                Context context2 = this.this$0.getContext();
                if (context2 != null) {
                    Intent intent2 = new Intent(context2, (Class<?>) GeneralStatusActivity.class);
                    intent2.putExtra("type", "volume");
                    this.this$0.startActivity(intent2);
                }
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                // A toast asking to connect first is shown only when scrollListening is true and
                // stepSize is not 1; in every other case the Wi-Fi screen opens.
                if (this.this$0.scrollListening && this.this$0.stepSize != 1) {
                    // requireContext throws if the fragment is detached, unlike the getContext
                    // checks in the other modes.
                    Context contextRequireContext = this.this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    ToastUtils.showToastResource(contextRequireContext, R.string.glasses_connect_first, null, 6);
                } else {
                    Context context3 = this.this$0.getContext();
                    if (context3 != null) {
                        this.this$0.startActivity(new Intent(context3, (Class<?>) WifiActivity.class));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                DialogFragment dialogFragment = this.this$0.progressDialog;
                // A new prompt is built only when no dialog exists or the stored one is not
                // visible, so repeated taps do not stack dialogs.
                if (dialogFragment == null || !dialogFragment.isVisible()) {
                    this.this$0.progressDialog = null;
                    Bundle bundleBundleOf = BundleKt.bundleOf(new Pair("title", this.this$0.getString(R.string.touch_panel_prompt)), new Pair("textCancel", this.this$0.getString(R.string.touch_panel_cancel)), new Pair("textConfirm", this.this$0.getString(R.string.touch_panel_open)));
                    TextDialogFragment textDialogFragment = new TextDialogFragment();
                    textDialogFragment.setArguments(bundleBundleOf);
                    // Confirm and cancel are routed back to the fragment through
                    // GlassesActionLambda modes 9 and 10.
                    textDialogFragment.onConfirm = new GlassesActionLambda(this.this$0, 9);
                    textDialogFragment.onCancel = new GlassesActionLambda(this.this$0, 10);
                    // The dialog is kept in progressDialog before show, so the visibility check
                    // above sees it on the next tap.
                    this.this$0.progressDialog = textDialogFragment;
                    textDialogFragment.setCancelable(true);
                    DialogFragment dialogFragment2 = this.this$0.progressDialog;
                    Intrinsics.checkNotNull(dialogFragment2);
                    dialogFragment2.show(this.this$0.getParentFragmentManager(), "touch_panel_dialog");
                }
                return Unit.INSTANCE;
            case 4:
                View view5 = (View) obj;
                Intrinsics.checkNotNullParameter(view5, "it");
                Context context4 = this.this$0.getContext();
                if (context4 != null) {
                    this.this$0.startActivity(new Intent(context4, (Class<?>) MarsVoiceAssistantActivity.class));
                }
                return Unit.INSTANCE;
            case 5:
                View view6 = (View) obj;
                Intrinsics.checkNotNullParameter(view6, "it");
                String versionName = GlassesFragment.getVersionName(this.this$0);
                // The current device is read twice, once for its type and once for its serial;
                // either may be null.
                Device value2 = app.zalvalix.AnalyticsReporter.getDeviceManager().getCurrentDevice().getValue();
                Device.Type type = value2 != null ? value2.getType() : null;
                String value3 = type != null ? type.getValue() : null;
                Device device = app.zalvalix.AnalyticsReporter.getDeviceManager().getCurrentDevice().getValue();
                String sn = device != null ? device.getSn() : null;
                // Blank or null serial and type values are sent as the literal string "null"; the
                // map opens only after the event is handed to trackEvent.
                AnalyticsReporter.trackEvent(new AnalyticsEvent("32B632C9E0", null, MapsKt.mapOf(new Pair("glassesId", (sn == null || StringsKt.isBlank(sn)) ? "null" : sn), new Pair("glassesType", (value3 == null || StringsKt.isBlank(value3)) ? "null" : value3), new Pair("appVersion", versionName), new Pair("appFunction", "navigation_start"), new Pair("type", "32B632C9E0")), 0L, true, 10, null));
                ((AppViewModel) this.this$0.appViewModel$delegate.getValue()).openMap();
                return Unit.INSTANCE;
            case 6:
                View view7 = (View) obj;
                Intrinsics.checkNotNullParameter(view7, "it");
                Context contextRequireContext2 = this.this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                // Shows only a toast; requireContext throws if the fragment is detached.
                ToastUtils.showToastResource(contextRequireContext2, R.string.feature_unavailable, null, 6);
                return Unit.INSTANCE;
            case 7:
                View view8 = (View) obj;
                Intrinsics.checkNotNullParameter(view8, "it");
                Dialog dialog = this.this$0.dialog;
                // dialog must already be set, or checkNotNull throws before cancel.
                Intrinsics.checkNotNull(dialog);
                dialog.cancel();
                return Unit.INSTANCE;
            default:
                View view9 = (View) obj;
                Intrinsics.checkNotNullParameter(view9, "it");
                // If Bluetooth is off nothing happens and the dialog stays open.
                if (BluetoothHelper.getAdapter(ContextProvider.getAppContext()).isEnabled()) {
                    // Opens the system Bluetooth settings for the bonded device that matches the paired address
                    for (BluetoothDevice bluetoothDevice : BluetoothHelper.getAdapter(ContextProvider.getAppContext()).getBondedDevices()) {
                        ConnectivityStore connectivityStore = ConnectivityStore.INSTANCE;
                        if (!Intrinsics.areEqual((String) connectivityStore.getPairedAddress().getValue(), "")
                                && Intrinsics.areEqual(bluetoothDevice.getAddress(), (String) connectivityStore.getPairedAddress().getValue())) {
                            Intent intent3 = new Intent("android.settings.BLUETOOTH_SETTINGS");
                            // The matching BluetoothDevice is passed as the standard device extra
                            // of the Bluetooth settings intent.
                            intent3.putExtra("android.bluetooth.device.extra.DEVICE", bluetoothDevice);
                            this.this$0.startActivity(intent3);
                            Dialog dialog2 = this.this$0.dialog;
                            Intrinsics.checkNotNull(dialog2);
                            // The fragment's dialog must be non-null here or checkNotNull throws.
                            dialog2.cancel();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
