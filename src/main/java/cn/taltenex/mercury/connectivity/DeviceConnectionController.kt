package cn.taltenex.mercury.connectivity

import android.bluetooth.BluetoothAdapter
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.connectivity.util.isBonded
import cn.taltenex.mercury.connectivity.util.removeBond
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Closes the link to a pair of glasses on the phone's side (ble.response.server.close, answered by
 * ble.request.server.close_confirm) and answers the glasses' own close request
 * (ble.request.client.close, confirmed by ble.response.client.close_confirm).
 */
class DeviceConnectionController(
    private val appScope: CoroutineScope,
    private val bluetoothAdapter: BluetoothAdapter,
) {

    private val _disconnectFromDeviceEvent = MutableSharedFlow<Pair<String, ConnectStateMachine.UnpairReason>>(extraBufferCapacity = 4)

    /**
     * Address and reason of glasses that closed the link themselves.
     */
    val disconnectFromDeviceEvent: SharedFlow<Pair<String, ConnectStateMachine.UnpairReason>> =
        _disconnectFromDeviceEvent.asSharedFlow()

    init {
        BleRequestPipeline.observe()
            .filter { it is ClientCloseRequest }
            .onEach { request ->
                request as ClientCloseRequest
                Timber.i("client close from ${request.device}, reason=${request.reason}")
                BleResponsePipeline.push(ClientCloseConfirmResponse.INSTANCE.also { it.device = request.device })
                val reason = ConnectStateMachine.UnpairReason.from(request.reason)
                // Glasses with an unsupported version are removed by VerifyGlassesHandler.
                val address = request.device
                if (address != null && reason != ConnectStateMachine.UnpairReason.IllegalGlassesVersion) {
                    _disconnectFromDeviceEvent.emit(address to reason)
                }
            }
            .launchIn(appScope)
    }

    /**
     * Tells the glasses at [address] that the phone closes the link; with [waitConfirm] it waits
     * up to CONFIRM_TIMEOUT for their confirmation.
     */
    suspend fun disconnect(
        address: String,
        waitConfirm: Boolean = true,
        reason: ConnectStateMachine.UnpairReason = ConnectStateMachine.UnpairReason.Normal,
    ) {
        Timber.i("disconnect($address, reason=$reason)")
        val response = ServerCloseResponse(reason.des)
        response.device = address
        if (!waitConfirm) {
            BleResponsePipeline.push(response)
            return
        }
        // The waiter subscribes before the close goes out, so a quick confirmation is not missed.
        val confirmed = coroutineScope {
            val waiter = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeoutOrNull(CONFIRM_TIMEOUT) {
                    BleRequestPipeline.observe().first {
                        it is ServerCloseConfirmRequest && (it.device == null || it.device == address)
                    }
                }
            }
            BleResponsePipeline.push(response)
            waiter.await()
        }
        Timber.i("disconnect($address) confirmed=${confirmed != null}")
    }

    /**
     * Closes the link with [reason] and then removes the system bond to the glasses.
     */
    suspend fun disconnectAndRemoveBond(device: Device, reason: ConnectStateMachine.UnpairReason) {
        disconnect(device.address, true, reason)
        val remote = try {
            bluetoothAdapter.getRemoteDevice(device.address)
        } catch (e: IllegalArgumentException) {
            Timber.w("invalid address ${device.address}")
            return
        }
        if (remote.isBonded()) {
            Timber.i("removeBond(${device.address}) = ${remote.removeBond()}")
        }
    }

    companion object {
        private const val CONFIRM_TIMEOUT = 3_000L
    }
}
