/*
 * Starts classic Bluetooth discovery as an extension on N_2. A BluetoothDiscoveryReceiver that
 * shares a mutable found-device holder is registered on the Application for the discovery started,
 * finished and device-found broadcasts, and then the adapter starts discovery. The context and a
 * RememberOwnerState holding the receiver are passed to a_2.b.
 */
package app.bluetooth.discovery

import a.a_2
import Ae.C_2
import ae.y_2
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import app.misc.BluetoothHelper
import com.amap.api.col._3nl.N_2
import ne.w_2

suspend fun N_2.discover(context: C_2<Any?>) {
    val foundDevices = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    foundDevices.element = y_2.a
    val receiver = BluetoothDiscoveryReceiver(this, context, foundDevices)
    val discoveryFilters = IntentFilter()
    discoveryFilters.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
    discoveryFilters.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
    discoveryFilters.addAction(BluetoothDevice.ACTION_FOUND)
    (b as Application).registerReceiver(receiver, discoveryFilters)
    BluetoothHelper.getAdapter(b as Application).startDiscovery()
    a_2.b(context, RememberOwnerState(this, receiver, 4))
}
