package cn.taltenex.mercury.connectivity.ble.client

import Be.j_2

interface IBleScanner {
    /**
     * Modes run from least power draw to lowest latency. Each value is the mode's fixed integer
     * code, so keep the numbers if the entries are reordered.
     */
    enum class ScanMode(val value: Int) {
        LOW_POWER(0),
        BALANCED(1),
        LOW_LATENCY(2)
    }

    /**
     * Check if there is an active BLE scan.
     */
    fun isScanning(): Boolean

    /**
     * Starts a Bluetooth LE scan for a single device by its address for a specified timeout.
     * @param address The hardware address of the device to find.
     * @param timeoutMillis Timeout in milliseconds.
     * @param mode The scan mode to use.
     * @return a stream of scan events.
     */
    fun startSingleScan(
        address: String,
        timeoutMillis: Long = 30000L,
        mode: ScanMode = ScanMode.BALANCED
    ): kotlinx.coroutines.flow.Flow<android.bluetooth.BluetoothDevice?>

    /**
     * Stops the single device scan.
     */
    fun stopSingleScan()

    /**
     * Stops all BLE scans.
     */
    fun stopAllScans()
}
