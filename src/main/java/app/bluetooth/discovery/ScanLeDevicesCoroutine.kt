/*
 * Runs two BLE scans at once, one for extended and one for legacy advertisements, both filtered to
 * the same two service UUIDs. Their results are merged into one insertion-ordered device set. Both
 * callbacks get the same lock object, the same address-keyed map and the same set. onDeviceFound
 * updates these under that lock and sends the whole set to the context on every call. A
 * SwitchLambda holding the scanner and both callbacks is then passed to a_2.b.
 */
package app.bluetooth.discovery

import a.a_2
import Ae.B_2
import Ae.C_2
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import cn.taltenex.mercury.pair.DiscoveredDevice
import app.misc.BluetoothHelper
import timber.log.Timber
import app.tasks.SwitchLambda
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.UUID

suspend fun DiscoveryManager.scanLeDevices(
    context: C_2<Any?>
) {
    val btAdapter = BluetoothHelper.getAdapter(application)
    val bluetoothScanner = btAdapter.bluetoothLeScanner
    val discoveredDevices: LinkedHashSet<DiscoveredDevice> = LinkedHashSet()
    val legacyDevices: LinkedHashMap<String, DiscoveredDevice> = LinkedHashMap()
    val syncObj = Any()
    val scanCallback = ServiceDataScanCallback(this, syncObj, legacyDevices, discoveredDevices, context)
    val nearbyScanCallback = ManufacturerScanCallback(this, syncObj, legacyDevices, discoveredDevices, context)
    val scanFilter = listOf(
        ScanFilter.Builder().setServiceUuid(ParcelUuid(
            DiscoveryManager.SERVICE_UUID
        ))
            .build(),
        ScanFilter.Builder().setServiceUuid(ParcelUuid(
            UUID.fromString("0000b81d-0000-1000-8000-00805f9b34fb")))
            .build()
    )
    // scan extended (non-legacy) advertisements
    bluetoothScanner.startScan(
        scanFilter,
        ScanSettings.Builder().setLegacy(false).setMatchMode(ScanSettings.MATCH_MODE_STICKY).setScanMode(
            ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
        scanCallback
    )
    // scan legacy advertisements
    bluetoothScanner.startScan(
        scanFilter,
        ScanSettings.Builder().setMatchMode(ScanSettings.MATCH_MODE_STICKY).setScanMode(
            ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
        nearbyScanCallback
    )
    Timber.d("Start Scan LE")
    a_2.b(context, SwitchLambda(bluetoothScanner, scanCallback, nearbyScanCallback, 19))
}

fun onDeviceFound(
    syncObj: Any,
    legacyDevices: LinkedHashMap<String, DiscoveredDevice>,
    devicesSet: LinkedHashSet<DiscoveredDevice>,
    context: C_2<Any?>,
    device: DiscoveredDevice,
    isLegacy2: Boolean
) {
    synchronized(syncObj) {
        if (isLegacy2) {
            // A legacy result is marked as supporting CTKD only if a non-legacy result with the
            // same address was recorded earlier. For example, if address X first arrived as
            // non-legacy, a later legacy X gets true; otherwise it gets false.
            device.isSupportCTKD = legacyDevices.containsKey(device.address)
            Timber.d("Legacy Device: $device ")
            devicesSet.add(device)
        } else {
            legacyDevices.put(
                device.address, device
            )
            devicesSet.add(device)
        }
        (context as B_2<Any?>).k(devicesSet)
    }
}
