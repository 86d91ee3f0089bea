/*
 * Pairs each incoming BluetoothDevice with the device from one fixed SelectedDevice event and
 * emits Pair(value, selectedDevice.device); the second element never changes per collector.
 */
package cn.taltenex.mercury.pair

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.FlowCollector

internal class ManualClassicPairCollector(
    private val collector: FlowCollector<Pair<BluetoothDevice, DiscoveredDevice>>,
    private val selectedDevice : PairStateMachine.Event.SelectedDevice
) : FlowCollector<BluetoothDevice> {
    override suspend fun emit(value: BluetoothDevice) {
        val pair = Pair(value, selectedDevice.device)
        collector.emit(pair)
    }

}
