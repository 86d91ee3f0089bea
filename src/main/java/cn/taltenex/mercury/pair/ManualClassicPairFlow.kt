/*
 * Turns a flow of BluetoothDevice values into (BluetoothDevice, DiscoveredDevice) pairs whose
 * second element is always taken from the SelectedDevice given here; each collect wraps the
 * collector anew.
 */
package cn.taltenex.mercury.pair

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ManualClassicPairFlow(
    private val upstream: Flow<BluetoothDevice>,
    private val selectedDevice: PairStateMachine.Event.SelectedDevice,
) : Flow<Pair<BluetoothDevice, DiscoveredDevice>> {
    override suspend fun collect(collector: FlowCollector<Pair<BluetoothDevice, DiscoveredDevice>>) {
        upstream.collect(ManualClassicPairCollector(collector, selectedDevice))
    }
}
