/*
 * Starts a Bluetooth scan for pairing and feeds its results to the view model. When the adapter is
 * off it sends BluetoothOff and returns. Otherwise it saves the device type, stops the scan held
 * in the shared scan state, and stores the new service there. The started flow is wrapped with the
 * scan state and discoveryType, then passed to H_2.j with failure and update handlers bound to the
 * view model.
 */
package cn.taltenex.mercury.pair

import Be.H_2
import Be.K_2
import Be.M_2
import app.account.FlowTransformer
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.connectivity.device.data.DeviceSeries
import cn.taltenex.mercury.connectivity.PairEventKt.setPairDeviceType
import com.amap.api.col._3nl.N_2
import app.bluetooth.discovery.ClearDeviceCoroutine
import app.bluetooth.discovery.DeviceScanState
import app.bluetooth.discovery.DiscoveryManager
import app.bluetooth.discovery.DiscoveryService
import kotlinx.coroutines.CoroutineScope
import cn.taltenex.mercury.connectivity.util.getBluetoothAdapter
import app.pairing.ui.CompletionTask
import pairing.SeriesTask
import wifi.ui.SuspendActionCoroutine

class PairDiscoverySuspendLambda(
    private val viewModel: PairViewModel,
    private val discoveryType: CompletionTask,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is saved or stopped in this case, so any previous scan keeps running.
        if (!viewModel.application.getBluetoothAdapter().isEnabled) {
            viewModel.pairStateMachine.transition(PairStateMachine.Event.BluetoothOff)
            return
        }
        val deviceSeries: DeviceSeries? = viewModel.deviceSeries
        // A null series falls back to Mars, and the type is saved even if the scan later fails.
        val type: Device.Type = (deviceSeries?.toDeviceType() ?: Device.Type.Mars).also {
            setPairDeviceType(viewModel.storage, it.value)
        }
        val scanState: DeviceScanState = viewModel.settingsLazy.value
        val discoveryTypeValue = viewModel.deviceTypeState.value
        val series: DeviceSeries? = viewModel.deviceSeries
        // Stop any running scan before a new one replaces it
        val previous = scanState.device
        if (previous != null) {
            previous.stop()
        }
        // Only a SeriesTask value gets DiscoveryManager with the series, and any other value gets
        // N_2(17).
        val service: DiscoveryService =
            if (discoveryTypeValue is SeriesTask) DiscoveryManager(series) else N_2(17)
        // Kept in the scan state so the next run can stop it first.
        scanState.device = service
        val transform = FlowTransformer(
            K_2(
                M_2(
                    service.start(),
                    ClearDeviceCoroutine(scanState, null)
                ),
                SuspendActionCoroutine(scanState, null, 4)
            ),
            9
        )
        val devices = M_2(
            K_2(
                transform,
                SuspendActionCoroutine(discoveryType, null, 1)
            ),
            DiscoverFailedHandler(viewModel, null)
        )
        H_2.j(devices, DevicesUpdateHandler(viewModel, null))
    }
}
