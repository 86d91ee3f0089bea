/*
 * Pairing contract written in the Kotlin suspend-function form: the Continuation receives the
 * PairingResult, and the Object return carries either the result or the coroutine suspension
 * marker.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import android.bluetooth.BluetoothDevice;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPairBleClient {

    @Nullable
    Object pairWithDevice(@NotNull BluetoothDevice bluetoothDevice, @NotNull Continuation<? super PairingResult> continuation);
}
