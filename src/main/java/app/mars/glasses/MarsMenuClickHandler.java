/*
 * Holds the click and menu callbacks for the glasses screen fragment; classId picks one of five
 * behaviours in invoke. Cases 0, 2 and 3 and the default case take a View. Case 1 takes a menu
 * index and opens the matching screen. For index 0 it reads stored preferences to choose between
 * requesting device info, opening an info-completion screen or opening a login screen. The other
 * branches open a status screen, show an unavailable toast, cancel the fragment's dialog, or open
 * system Bluetooth settings for the paired device. Every branch returns Unit.
 */
package app.mars.glasses;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.MarsDeviceInfoResponse;
import cn.taltenex.mercury.connectivity.MarsGetTalteNexDJResponse;
import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsCameraSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;
import cn.taltenex.mercury.main.mars.stream.setting.CompleteKuGouInfoActivity;
import cn.taltenex.mercury.translate.TranslateFlutterActivity;

import app.misc.BluetoothHelper;
import app.misc.DeviceScreenKt;
import app.misc2.ToastKt;
import app.lifecycle.ToastUtils;
import app.prefs.PrefsStore;
import cn.taltenex.mercury.R;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarsMenuClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction and used to pick the branch in invoke. Any value other than 0 to 3
     * runs the Bluetooth-settings branch.
     */
    public final int classId;
    public final MarsGlassesFragment this$0;

    public MarsMenuClickHandler(MarsGlassesFragment marsGlassesFragment, int i) {
        super(1);
        this.classId = i;
        this.this$0 = marsGlassesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        MarsGlassesFragment marsGlassesFragment = this.this$0;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // getContext returns null once the fragment is detached. In that case the click
                // does nothing instead of throwing.
                Context context = marsGlassesFragment.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, GeneralStatusActivity.class);
                    intent.putExtra("type", "volume");
                    marsGlassesFragment.startActivity(intent);
                }
                return unit;
            case 1:
                // Index mapping: 0 runs the preference-driven flow, 1 camera settings, 2 voice
                // assistant, 3 radio station, 4 gesture settings, 5 translation. Any other index
                // returns without action. Example: 3 passes the first three tests, fails intValue
                // != 3, and so opens the radio station activity.
                int intValue = ((Number) obj).intValue();
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue != 3) {
                                if (intValue != 4) {
                                    if (intValue == 5) {
                                        Context context8 = marsGlassesFragment.getContext();
                                        if (context8 != null) {
                                            marsGlassesFragment.startActivity(new Intent(context8, TranslateFlutterActivity.class));
                                        }
                                    }
                                    return unit;
                                }
                                Context context2 = marsGlassesFragment.getContext();
                                if (context2 != null) {
                                    marsGlassesFragment.startActivity(new Intent(context2, MarsGestureSettingsActivity.class));
                                }
                                return unit;
                            }
                            Context context3 = marsGlassesFragment.getContext();
                            if (context3 != null) {
                                marsGlassesFragment.startActivity(new Intent(context3, MarsRadioStationActivity.class));
                            }
                        } else {
                            Context context4 = marsGlassesFragment.getContext();
                            if (context4 != null) {
                                marsGlassesFragment.startActivity(new Intent(context4, MarsVoiceAssistantActivity.class));
                            }
                        }
                    } else {
                        Context context5 = marsGlassesFragment.getContext();
                        if (context5 != null) {
                            marsGlassesFragment.startActivity(new Intent(context5, MarsCameraSettingsActivity.class));
                        }
                    }
                } else {
                    // When no device id is stored, the default is empty and the first branch runs.
                    // It pushes a MarsDeviceInfoResponse with a get payload to BleResponsePipeline
                    // and shows a refreshing toast. No activity starts in that case.
                    String string = PrefsStore.getPrefs().getString("kugou_device_id", "");
                    if (string != null && string.length() == 0) {
                        marsGlassesFragment.getMarsGlassesViewModel();
                        kotlin.Lazy commands = StreamMusicFlows.clientLazy;
                        BleResponsePipeline.INSTANCE.push(new MarsDeviceInfoResponse(new Payload("get", null, 2, null)));
                        Context requireContext = marsGlassesFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        ToastKt.showToastResource(requireContext, R.string.glasses_info_refreshing, marsGlassesFragment.requireContext().getDrawable(R.mipmap.wifi_state_collector_image));
                    } else if (PrefsStore.getPrefs().getBoolean("kugou_status", false)) {
                        Context context6 = marsGlassesFragment.getContext();
                        if (context6 != null) {
                            marsGlassesFragment.startActivity(new Intent(context6, CompleteKuGouInfoActivity.class));
                        }
                        kotlin.Lazy commands = StreamMusicFlows.clientLazy;
                        // This push happens after the activity start and runs even when no context
                        // was available.
                        BleResponsePipeline.INSTANCE.push(new MarsGetTalteNexDJResponse(new Payload("get", null, 2, null)));
                    } else {
                        Context context7 = marsGlassesFragment.getContext();
                        if (context7 != null) {
                            marsGlassesFragment.startActivity(new Intent(context7, KuGouLoginActivity.class));
                        }
                    }
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // requireContext throws IllegalStateException if the fragment is detached, unlike
                // the getContext checks in the other branches.
                Context requireContext2 = marsGlassesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                ToastUtils.showToastResource(requireContext2, R.string.feature_unavailable, null, 6);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Dialog dialog = marsGlassesFragment.dialog;
                // A null dialog throws here rather than silently skipping the cancel. The same
                // holds in the Bluetooth branch.
                Intrinsics.checkNotNull(dialog);
                dialog.cancel();
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MyApplication myApplication2 = MyApplication.instance;
                BluetoothAdapter adapter = BluetoothHelper.getAdapter(DeviceScreenKt.getAppInstance());
                // When Bluetooth is off, the click does nothing. When it is on, every bonded
                // device is checked against the stored paired address.
                if (adapter.isEnabled()) {
                    BluetoothAdapter adapter2 = BluetoothHelper.getAdapter(DeviceScreenKt.getAppInstance());
                    Iterator<BluetoothDevice> it = adapter2.getBondedDevices().iterator();
                    // Opens the system Bluetooth settings for the bonded device that matches the paired glasses
                    while (it.hasNext()) {
                        BluetoothDevice bluetoothDevice = it.next();
                        marsGlassesFragment.getClass();
                        ConnectivityStore connectivityStore = ConnectivityStore.INSTANCE;
                        // A device matches only when the paired address is non-empty, so an unset
                        // address never matches. The match is exact string equality with the
                        // device address.
                        if (!Intrinsics.areEqual(connectivityStore.getPairedAddress().getValue(), "") && Intrinsics.areEqual(bluetoothDevice.getAddress(), connectivityStore.getPairedAddress().getValue())) {
                            // The system Bluetooth settings intent carries the matched
                            // BluetoothDevice as the standard device extra. The dialog is
                            // cancelled after the activity starts.
                            Intent intent2 = new Intent("android.settings.BLUETOOTH_SETTINGS");
                            intent2.putExtra("android.bluetooth.device.extra.DEVICE", bluetoothDevice);
                            marsGlassesFragment.startActivity(intent2);
                            Dialog dialog2 = marsGlassesFragment.dialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.cancel();
                        }
                    }
                }
                return unit;
        }
    }
}
