/*
 * Zero-argument function, shared as INSTANCE, that produces BluetoothSppClient's BluetoothAdapter.
 * It passes the Application returned by c_2.j() to BluetoothDeviceExtKt.getBluetoothAdapter.
 */
package cn.taltenex.mercury.connectivity.ble.server;

import G7.c_2;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import cn.taltenex.mercury.connectivity.util.BluetoothDeviceExtKt;

import me.a_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class BluetoothSppClient$mAdapter$2 extends Lambda implements a_2 {
    public static final BluetoothSppClient$mAdapter$2 INSTANCE = new BluetoothSppClient$mAdapter$2();

    public BluetoothSppClient$mAdapter$2() {
        super(0);
    }

    @Override
    @NotNull
    public final BluetoothAdapter invoke() {
        Application application = c_2.j();
        // A null Application stops here with a NullPointerException and never reaches the adapter
        // lookup.
        Intrinsics.checkNotNullExpressionValue(application, "getApp(...)");
        return BluetoothDeviceExtKt.getBluetoothAdapter(application);
    }
}
