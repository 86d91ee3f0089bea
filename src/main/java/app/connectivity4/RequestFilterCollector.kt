/*
 * Wraps a downstream FlowCollector and, for each value emitted into it, applies one filter,
 * mapping or check rule chosen by the integer filterType fixed at construction. The selected
 * branch casts the incoming value to the type its rule expects. It then forwards the value
 * unchanged, forwards a field or a derived value instead, drops it, or throws. No state is kept
 * between emissions besides the two constructor values. A value of the wrong type for the chosen
 * branch fails at its cast rather than being skipped.
 */
package app.connectivity4

import app.di.BtDiscoverableState as ConnectEvent1
import app.di.BtPromptResult
import app.misc2.Errors
import app.notification.NotificationListenerManager
import app.state.DistrictSearch
import app.state.GuidePageItem
import app.state.ReadMessage
import app.state.ReleaseRequestHandler
import app.state.UpdateMessage
import app.util.Pair2
import cn.taltenex.mercury.app.AppManager
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.BluetoothStateRequest
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.connectivity.GeneralStatusRequest
import cn.taltenex.mercury.connectivity.GeoConfigRequest
import cn.taltenex.mercury.connectivity.NavHeartbeatRequest
import cn.taltenex.mercury.connectivity.NavRequest
import cn.taltenex.mercury.connectivity.RingSendQRCodeRequest
import cn.taltenex.mercury.connectivity.TouchRequest
import cn.taltenex.mercury.connectivity.device.data.Device
import kotlinx.coroutines.flow.FlowCollector
import strings.StringExtensions
import cn.taltenex.mercury.R

/**
 * filterType selects the branch in emit. Values 0 to 28 have their own branches, and any other
 * number falls to the else branch, which expects a RingSendQRCodeRequest.
 */
class RequestFilterCollector<T>(val collector: FlowCollector<T>, val filterType: Int) : FlowCollector<T> {
    /**
     * Casts to T are unchecked because T is erased, so branches that map rely on the caller
     * choosing T to match what they emit, such as a Boolean for branch 10 or a payload type for
     * branch 5.
     */
    override suspend fun emit(value: T) {
        when (filterType) {
            0 -> {
                // This is an equality check against the Connected state. Branch 14 uses an is test
                // instead, and branch 21 forwards every state that is not Connected.
                if (value as ConnectStateMachine.State == ConnectStateMachine.State.Connected) {
                    collector.emit(value)
                }
            }

            1 -> {
                val m = value as BleRequest
                // Requests that are not GeoConfigRequest are dropped, as are those whose command
                // is not "get". Branch 2 is the same filter for the "set" command.
                if (m is GeoConfigRequest) {
                    val payload = (m as GeoConfigRequest).payload
                    if (payload.cmd == "get") {
                        collector.emit(value as T)
                    }
                }
            }
            2 -> {
                val m = value as BleRequest
                if (m is GeoConfigRequest) {
                    val payload = (m as GeoConfigRequest).payload
                    if (payload.cmd == "set") {
                        collector.emit(value as T)
                    }
                }
            }
            3 -> {
                // Only heartbeat requests pass; every other BleRequest is dropped.
                if (value as BleRequest is NavHeartbeatRequest) {
                    collector.emit(value as T)
                }
            }
            4 -> {
                // Forwards only empty or blank strings, so non-blank text is dropped. Branch 13
                // applies the opposite test to deviceType.
                if (StringExtensions.isEmptyOrBlank(value as String)) {
                    collector.emit(value as T)
                }
            }
            5 -> {
                // This branch maps rather than filters: the downstream receives the request's
                // payload, not the request itself.
                val payload = (value as NavRequest).payload
                collector.emit(payload as T)
            }
            6 -> {
                if (value as BleRequest is NavRequest) {
                    collector.emit(value as T)
                }
            }
            7 -> {
                // There is no type test here, so a null or a request of another type makes the
                // cast throw instead of being dropped. Branches 19, 24 and 28 do the same for
                // TouchRequest.
                val m = value as BleRequest?
                collector.emit((m as NavRequest) as T)
            }
            8 -> {
                // Unwraps a result holder. A DistrictSearch rethrows its stored throwable and an
                // UpdateMessage forwards its inner value. GuidePageItem and ReadMessage throw
                // IllegalStateException, and any other subtype throws Errors.IllegalState(6).
                val data = value as ReleaseRequestHandler
                if (data is DistrictSearch) {
                    throw data.throwable
                }
                if (data is UpdateMessage) {
                    collector.emit(data.value as T)
                } else if (data is GuidePageItem || data is ReadMessage) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else {
                    throw Errors.IllegalState(6)
                }
            }
            9 -> {
               // Forwards only prompt results that are ConnectEvent1 and drops the rest.
               if (value as BtPromptResult is ConnectEvent1){
                   collector.emit(value as T)
               }
            }
            10 -> {
                // The incoming value is ignored. Each emission triggers a fresh query, so the
                // downstream receives the current enabled state.
                val isNotificationServiceEnabled = NotificationListenerManager.isNotificationServiceEnabled()
                collector.emit(isNotificationServiceEnabled as T)
            }
            11 -> {
                val status = value as GeneralStatusRequest.GeneralStatus
                collector.emit(status.notice as T)
            }
            12 -> {
                // A null device forwards null rather than being dropped. Branch 17 does the same
                // when mapping to the device type.
                collector.emit((value as Device?)?.isConfirmed as T)

            }
            13-> {
                if (!StringExtensions.isEmptyOrBlank((value as GeneralSettingsRequest.GeneralSettings).deviceType)) {
                    collector.emit(value as T)
                }

            }
            14->{

                if (value as ConnectStateMachine.State is ConnectStateMachine.State.Connected) {
                    collector.emit(value as T)
                }
            }
            15->{
                val data = value as Pair2<*, Int>
                // Keeps only pairs whose second element is the phone Bluetooth state resource id.
                // Branch 16 keeps those tagged with the notification listener id.
                if (data.second == R.id.txtPhoneBluetoothState){
                    collector.emit(value as T)
                }
            }
            16->{
                val data = value as Pair2<*, Int>
                if (data.second == R.id.txtPhoneNotificationListenerState){
                    collector.emit(value as T)
                }
            }
            17 ->{
                collector.emit((value as Device?)?.type as T)
            }
            18->{
                if (value as BleRequest is TouchRequest) {
                    collector.emit(value as T)
                }
            }
            19->{
                val m = value as BleRequest?
                collector.emit((m as TouchRequest) as T)
            }
            20 -> {
                // Maps each toast request to its toast before passing it on.
                val request = value as AppManager.ToastRequest
                collector.emit(request.toast as T)
            }
            21->{
                if (value as ConnectStateMachine.State !is ConnectStateMachine.State.Connected) {
                   collector.emit(value as T)
                }
            }
            22 -> {
                if (value as BleRequest is TouchRequest) {
                    collector.emit(value as T)
                }
            }
            23 -> {
                // Branch 26 applies the identical filter, just as branches 18, 22 and 25 share the
                // TouchRequest filter.
                if (value as BleRequest is RingSendQRCodeRequest) {
                    collector.emit(value as T)
                }
            }
            24 -> {
                val m = value as BleRequest?
                collector.emit((m as TouchRequest) as T)
            }
            25 -> {
                if (value as BleRequest is TouchRequest) {
                    collector.emit(value as T)
                }
            }
            26 -> {
                if (value as BleRequest is RingSendQRCodeRequest) {
                    collector.emit(value as T)
                }
            }

            27 -> {
                // Only Bluetooth state requests pass.
                if (value as BleRequest is BluetoothStateRequest) {
                    collector.emit(value as T)
                }
            }
            28 -> {
                val m = value as BleRequest?
                collector.emit((m as TouchRequest) as T)
            }
            else -> {
                // This is the fallback for every other filterType. It maps a RingSendQRCodeRequest
                // to its payload and throws at the cast for a null or any other request.
                val m = value as BleRequest?
                val payload = (m as RingSendQRCodeRequest).payload
                collector.emit(payload as T)
            }
        }
    }
}
