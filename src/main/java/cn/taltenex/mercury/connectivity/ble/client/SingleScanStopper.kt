/*
 * Stops the scan by passing the same SingleScanCallback instance that started it to stopScan.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.bluetooth.le.BluetoothLeScanner

class SingleScanStopper(
    private val scanner: BluetoothLeScanner,
    private val scanCallback: SingleScanCallback,
) : () -> Unit {
    override fun invoke() {
        scanner.stopScan(scanCallback)
    }
}
