/*
 * Filters or maps values coming from upstream flows before passing them to another collector, with
 * one rule chosen by a fixed integer. The upstream values are device status objects, connection
 * states, booleans and BLE requests. Branches come in two kinds: filter branches forward the same
 * object or nothing, and map branches always forward one derived value. Map branches cast without
 * checking, so a value of the wrong type makes emit throw instead of dropping it. Several map
 * branches only work on values that a matching filter branch has already let through, such as 1
 * after 0 or 12 after 11.
 */
package app.glasses.ui

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.CountdownRequest
import cn.taltenex.mercury.connectivity.GeneralStatusRequest
import cn.taltenex.mercury.connectivity.MarsDeviceInfoRequest
import cn.taltenex.mercury.connectivity.MarsGetTalteNexDJRequest
import cn.taltenex.mercury.connectivity.MarsStreamUserInfoRequest
import cn.taltenex.mercury.connectivity.MyWifiInfo
import cn.taltenex.mercury.connectivity.NetConfigRequest
import cn.taltenex.mercury.connectivity.RingInfoRequest
import cn.taltenex.mercury.connectivity.StreamMusicAuthRequest
import cn.taltenex.mercury.connectivity.StreamMusicStateRequest
import cn.taltenex.mercury.connectivity.WifiConnectStateRequest
import cn.taltenex.mercury.connectivity.WifiScanResultRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * 按 [type] 对上游值做过滤（类型判断 / 非空判断）或转换（取字段 / 强转），再转发给 [delegate]。
 */
class GeneralStatusCollector(
    val delegate: FlowCollector<Any?>,
    val type: Int,
) : FlowCollector<Any?> {

    /**
     * Each call forwards at most one value to delegate. An exception from a cast or !! reaches the
     * flow that called emit.
     */
    override suspend fun emit(value: Any?) {
        // type never changes after construction, so one instance applies the same rule to every
        // value.
        when (type) {
            0 -> {
                // A null ringInfo drops the status. A value that is not a GeneralStatus throws
                // ClassCastException.
                if ((value as GeneralStatusRequest.GeneralStatus).ringInfo != null) {
                    delegate.emit(value)
                }
            }
            1 -> {
                // The !! throws NullPointerException when ringInfo is null, so this branch only
                // finishes for statuses that have a ring info, such as those case 0 forwards.
                val result: RingInfoRequest.RingInfo = (value as GeneralStatusRequest.GeneralStatus).ringInfo!!
                delegate.emit(result)
            }
            // Behaves the same as case 0.
            2 -> {
                if ((value as GeneralStatusRequest.GeneralStatus).ringInfo != null) {
                    delegate.emit(value)
                }
            }
            // Behaves the same as case 1.
            3 -> {
                val result: RingInfoRequest.RingInfo = (value as GeneralStatusRequest.GeneralStatus).ringInfo!!
                delegate.emit(result)
            }
            4 -> {
                val result = (value as GeneralStatusRequest.GeneralStatus).volumes.toMap()
                delegate.emit(result)
            }
            5 -> {
                // The Int is emitted for every status, even when it equals the previous one.
                val result: Int = (value as GeneralStatusRequest.GeneralStatus).voiceMode
                delegate.emit(result)
            }
            6 -> {
                // Emits true for Connected and false for every other state, so each upstream state
                // produces one Boolean.
                val result: Boolean = (value as ConnectStateMachine.State) is ConnectStateMachine.State.Connected
                delegate.emit(result)
            }
            7 -> {
                // Forwards true and drops false. A null value throws on the cast.
                if (value as Boolean) {
                    delegate.emit(value)
                }
            }
            8 -> {
                if ((value as BleRequest) is NetConfigRequest) {
                    delegate.emit(value)
                }
            }
            9 -> {
                // Throws ClassCastException unless the request is a NetConfigRequest, as case 8
                // guarantees.
                val result: Payload = (value as BleRequest as NetConfigRequest).payload
                delegate.emit(result)
            }
            10 -> {
                // wifiEnabled is nullable, and a null is forwarded to delegate as it is.
                val result: Boolean? = (value as GeneralStatusRequest).generalStatus.wifiEnabled
                delegate.emit(result)
            }
            11 -> {
                if ((value as BleRequest) is GeneralStatusRequest) {
                    delegate.emit(value)
                }
            }
            12 -> {
                // Only a pass-through cast. Any other BleRequest subtype throws here instead of
                // being skipped as case 11 would do.
                val result: GeneralStatusRequest = value as BleRequest as GeneralStatusRequest
                delegate.emit(result)
            }
            13 -> {
                if ((value as BleRequest) is WifiConnectStateRequest) {
                    delegate.emit(value)
                }
            }
            14 -> {
                val result: WifiConnectStateRequest = value as BleRequest as WifiConnectStateRequest
                delegate.emit(result)
            }
            15 -> {
                if ((value as BleRequest) is WifiScanResultRequest) {
                    delegate.emit(value)
                }
            }
            16 -> {
                if ((value as BleRequest) is NetConfigRequest) {
                    delegate.emit(value)
                }
            }
            17 -> {
                // Forwards the scan list as it stands, empty lists included.
                val result: List<MyWifiInfo> = (value as BleRequest as WifiScanResultRequest).scanResults
                delegate.emit(result)
            }
            18 -> {
                val result: Payload = (value as BleRequest as NetConfigRequest).payload
                delegate.emit(result)
            }
            19 -> {
                if ((value as BleRequest) is CountdownRequest) {
                    delegate.emit(value)
                }
            }
            20 -> {
                val result: CountdownRequest = value as BleRequest as CountdownRequest
                delegate.emit(result)
            }
            21 -> {
                if ((value as BleRequest) is StreamMusicStateRequest) {
                    delegate.emit(value)
                }
            }
            22 -> {
                if ((value as BleRequest) is StreamMusicAuthRequest) {
                    delegate.emit(value)
                }
            }
            23 -> {
                if ((value as BleRequest) is MarsDeviceInfoRequest) {
                    delegate.emit(value)
                }
            }
            24 -> {
                if ((value as BleRequest) is MarsStreamUserInfoRequest) {
                    delegate.emit(value)
                }
            }
            25 -> {
                // Filters MarsGetTalteNexDJRequest, but no branch maps this type.
                if ((value as BleRequest) is MarsGetTalteNexDJRequest) {
                    delegate.emit(value)
                }
            }
            26 -> {
                val result: StreamMusicStateRequest = value as BleRequest as StreamMusicStateRequest
                delegate.emit(result)
            }
            27 -> {
                val result: StreamMusicAuthRequest = value as BleRequest as StreamMusicAuthRequest
                delegate.emit(result)
            }
            28 -> {
                val result: MarsDeviceInfoRequest = value as BleRequest as MarsDeviceInfoRequest
                delegate.emit(result)
            }
            else -> {
                // Every type outside 0 to 28, for example 29 or -1, ends here. Such a type expects
                // a MarsStreamUserInfoRequest.
                val result: MarsStreamUserInfoRequest = value as BleRequest as MarsStreamUserInfoRequest
                delegate.emit(result)
            }
        }
    }

}
