/*
 * Suspending step that passes one fixed message string to d_2.a.a.
 */
package cn.taltenex.mercury.pair

import android.bluetooth.BluetoothDevice
import zf.d_2

internal suspend fun onReBondEmitDevice(device: BluetoothDevice) {
    d_2.a.a("emit remote device")
}
