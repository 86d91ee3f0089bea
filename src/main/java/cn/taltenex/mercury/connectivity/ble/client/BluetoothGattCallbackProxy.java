/*
 * Abstract BluetoothGattCallback subtype that adds no members of its own.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import android.bluetooth.BluetoothGattCallback;

public abstract class BluetoothGattCallbackProxy extends BluetoothGattCallback {
}
