/*
 * Suspending wrapper that calls the removeBond extension on the given device.
 */
package cn.taltenex.mercury.pair

import android.bluetooth.BluetoothDevice
import cn.taltenex.mercury.connectivity.util.removeBond

internal suspend fun onReBondRemoveBond(device: BluetoothDevice) {
    device.removeBond()
}
