/*
 * Handles classic Bluetooth discovery broadcasts and keeps a growing set of found devices in a
 * shared ObjectRef. Each found device with a non-blank name is wrapped in a DiscoveredDevice and
 * added to that set. A discovery-start broadcast passes IdleState.INSTANCE to j on the W0_2 held
 * in the holder's c field. A discovery-finished broadcast calls t(null) on the listener. Every
 * broadcast except a nameless found device ends by passing the current set to the listener's k
 * method, so the listener is sent the whole set again each time.
 */
package app.bluetooth.discovery;

import Ae.B_2;
import Ae.C_2;

import Be.W0_2;

import kotlin.collections.SetsKt;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.camera.StringHelper;
import app.pairing.ui.IdleState;

import cn.taltenex.mercury.pair.DiscoveredDevice;

import com.amap.api.col._3nl.N_2;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import U2.StringUtils;

import kotlin.text.StringsKt;

import zf.b_2;
import zf.d_2;

public final class BluetoothDiscoveryReceiver extends BroadcastReceiver {

    public final N_2 stateHolder;
    public final C_2 listener;
    /**
     * Shared reference to the set of found devices. Each find replaces the set rather than
     * mutating it, so any other holder of this same ObjectRef sees the new set.
     */
    public final ObjectRef devices;

    public BluetoothDiscoveryReceiver(N_2 stateHolder, C_2 listener, ObjectRef devices) {
        this.stateHolder = stateHolder;
        this.listener = listener;
        this.devices = devices;
    }


    @Override
    public final void onReceive(Context context1, Intent intent) {
        BluetoothDevice device;
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();

        b_2 logger2 = d_2.a;
        logger2.f(StringHelper.concatTwo("onReceive: action:", action));

        if (action != null) {
            switch (action) {

                case "android.bluetooth.device.action.FOUND":
                    Parcelable parcelableExtra = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // A FOUND broadcast with no device extra throws here instead of going on with
                    // null.
                    Intrinsics.checkNotNull(parcelableExtra);
                    device = (BluetoothDevice) parcelableExtra;
                    // The RSSI is Short.MIN_VALUE (-32768) when the broadcast carries no RSSI
                    // extra.
                    short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
                    String deviceName = device.getName();
                    // A device with a null or blank name is dropped, and the method returns before
                    // the listener is notified.
                    if (deviceName == null || StringsKt.isBlank(deviceName)) {
                        return;
                    }


                    // Asks the remote device for its SDP service UUIDs. The platform answers later
                    // by broadcast, so this call does not wait for the result.
                    device.fetchUuidsWithSdp();
                    String name = device.getName();
                    String address = device.getAddress();

                    DiscoveredDevice discoverDevice = new DiscoveredDevice(name, address, device.getBondState(), rssi, null, null, 0, false, device, 240, null);

                    logger2.a(
                            StringUtils.appendRssi(
                                    StringHelper.newBuilderFive(
                                            "Device found --> [name:",
                                            discoverDevice.getName(),
                                            ",address:",
                                            device.getAddress(),
                                            ",bondState:"),
                                    ",rssi:",
                                    device.getBondState(),
                                    rssi
                            )
                    );

                    // SetsKt.plus builds a new set from the old elements plus this device, and the
                    // reference is then pointed at it.
                    devices.element = SetsKt.plus((Set) devices.element, discoverDevice);
                    break;

                case "android.bluetooth.adapter.action.DISCOVERY_STARTED":
                    logger2.a("Start discovering..");
                    W0_2 stateFlow = (W0_2) stateHolder.c;
                    // On discovery start the holder's state gets IdleState.INSTANCE before the set
                    // is published below.
                    stateFlow.j(null, IdleState.INSTANCE);
                    break;

                case "android.bluetooth.adapter.action.DISCOVERY_FINISHED":
                    // After calling t(null) on the listener, the finished path still reaches the
                    // final k call, so the last set is published after discovery ends.
                    logger2.a("Discovering finished");
                    ((B_2) listener).t(null);
                    break;
            }
        }

        // Publish the devices found so far
        ((B_2) this.listener).k(devices.element);
    }

}
