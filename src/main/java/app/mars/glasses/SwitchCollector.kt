/*
 * Acts as many different flow operators in one FlowCollector: the integer given at construction
 * picks the behaviour, and results go to a downstream collector. Some cases are filters that
 * forward the original value only when a type check, flag or command string matches. Others map
 * the value to a field, a default or a derived result. Each case casts the incoming Any? to the
 * type it expects, so a value of the wrong type throws instead of being dropped. One case also
 * pushes a message onto the BLE response pipeline before it emits.
 */
package app.mars.glasses

import app.account.DeviceState
import app.account.DeviceStateConstants
import app.connectivity3.ConnStateConnected
import app.connectivity3.ConnStateDisconnected
import app.di.PipelineInit
import ae.B_2
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.common.pipeline.Module
import cn.taltenex.mercury.common.pipeline.ModuleData
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.FotaRequest
import cn.taltenex.mercury.connectivity.GalleryRequest
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.connectivity.GeneralStatusRequest
import cn.taltenex.mercury.connectivity.MarsGetTalteNexDJRequest
import cn.taltenex.mercury.connectivity.MarsRadioStationStateRequest
import cn.taltenex.mercury.connectivity.MarsSetAIAudioPlanResponse
import cn.taltenex.mercury.connectivity.UserGuideRequest
import cn.taltenex.mercury.connectivity.VolumeSyncSwitchTipDialogRequest
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.zalvalix.model.local.entity.Speed
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.prefs.AppPreferences

/**
 * Collector that filters or maps each value for one of several flows, selected by [caseIndex],
 * and passes the result on to [down].
 */
class SwitchCollector(
    val down: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The index stays fixed for the collector's lifetime, so every value of one flow takes the
        // same branch. Any index outside 0 to 28 falls to the final filter, which passes only
        // ModuleData addressed to the app module.
        when (caseIndex) {
            // This cast has no type check, so a null or a different request type throws here,
            // whereas case 1 skips such values.
            0 -> down.emit((value as BleRequest?) as MarsGetTalteNexDJRequest)
            1 -> if (value as BleRequest? is VolumeSyncSwitchTipDialogRequest) down.emit(value)
            // A null status or null volumes emits null rather than skipping the value.
            2 -> down.emit((value as GeneralStatusRequest.GeneralStatus?)?.volumes?.let { B_2.j(it) })
            3 -> if (value as ConnectStateMachine.State? is ConnectStateMachine.State.Connected) down.emit(value)
            4 -> down.emit((value as GeneralStatusRequest.GeneralStatus).wifiInfo)
            5 -> down.emit((value as GeneralSettingsRequest.GeneralSettings).fv)
            6 -> if (value as BleRequest? is FotaRequest) down.emit(value)
            // The cast succeeds only for FotaRequest values, such as those case 6 lets through.
            7 -> down.emit(((value as BleRequest?) as FotaRequest).payload)
            8 -> if (value as ConnectStateMachine.State? is ConnectStateMachine.State.Connected) down.emit(value)
            // Only true is forwarded; false is dropped, and a null value throws on the cast.
            9 -> if (value as Boolean) down.emit(value)
            10 -> down.emit((value as GeneralSettingsRequest.GeneralSettings).tableSn)
            11 -> {
                // The value is read as a triple of table serial, device state and BLE request, and
                // the request is used only in the log line.
                val (tableSn, btDeviceState, bleReq) = value as Triple<String?, DeviceState?, BleRequest?>
                Timber.d(
                    "============= TableSn: " +
                            "$tableSn, Device State: " +
                            "$btDeviceState,type = ${(anet.channel.l_2.f(ConnectivityComponent.INSTANCE) as Device?)?.type}, " +
                            " BLE Request: $bleReq",
                )
                val currentDeviceModel = ConnectivityComponent.INSTANCE.deviceManager.currentDevice.value
                val isMars = currentDeviceModel?.type is Device.Type.Mars

                // The serial is emitted only when the device state equals the shared constant and
                // the current device is a Mars type; otherwise null is emitted.
                down.emit(
                    if (btDeviceState == DeviceStateConstants.INSTANCE && isMars) {
                        tableSn
                    } else {
                        null
                    },
                )
            }

            12 -> if ((value as Payload).cmd == "fota_status") down.emit(value)
            13 -> down.emit((value as Payload).data)
            // Status, download-progress and install-progress payloads pass; any other command is
            // dropped.
            14 -> if ((value as Payload).cmd == "fota_status" || value.cmd == "fota_download_progress" || value.cmd == "fota_install_progress") down.emit(value)
            15 -> down.emit((value as Payload).data)
            // A null device or null type falls back to X2.
            16 -> down.emit((value as Device?)?.type ?: Device.Type.X2)
            17 -> if (value as BleRequest? is MarsRadioStationStateRequest) down.emit(value)
            18 -> down.emit(((value as BleRequest?) as MarsRadioStationStateRequest))
            // Accepts a Speed name or an ordinal. An Int of 0 gives the first constant, and an
            // out-of-range Int or any other type gives SPEED_180. An unknown name makes valueOf
            // throw IllegalArgumentException.
            19 -> down.emit(
                when (value) {
                    is String -> Speed.valueOf(value)
                    is Int -> Speed.values().firstOrNull { it.ordinal == value } ?: Speed.SPEED_180
                    else -> Speed.SPEED_180
                },
            )

            20 -> down.emit((value as GeneralStatusRequest.GeneralStatus?)?.deviceWearingState)
            21 -> down.emit((value as GeneralStatusRequest.GeneralStatus).phoneState)
            22 -> if (value as BleRequest? is UserGuideRequest) down.emit(value)
            23 -> down.emit(((value as BleRequest?) as UserGuideRequest).payload)
            // Any Number is compared after conversion to Int, so 0.5 becomes 0 and is dropped,
            // while other values are forwarded unconverted.
            24 -> if ((value as Number).toInt() != 0) down.emit(value)
            25 -> down.emit((value as UserInfo?)?.accountId)
            26 -> down.emit(
                if (value as ConnectStateMachine.State? is ConnectStateMachine.State.Connected) {
                    // On each Connected value, the stored ai_plan_switch preference, default
                    // false, is pushed as a "set" payload before CONNECTED is emitted.
                    PipelineInit.DEFAULT_FLAG
                    Timber.d("notifyGlassState")
                    val json =
                        ta.l_2().h(
                            GeneralSettingsRepository.AIPlanState(
                                AppPreferences.prefs.getBoolean(
                                    "ai_plan_switch",
                                    false,
                                ),
                            ),
                        )
                    BleResponsePipeline.push(
                        MarsSetAIAudioPlanResponse(Payload("set", json)),
                    )
                    ConnStateConnected.CONNECTED
                } else {
                    ConnStateDisconnected.DISCONNECTED
                },
            )

            27 -> if (value as BleRequest? is GalleryRequest) down.emit(value)
            28 -> down.emit(((value as BleRequest?) as GalleryRequest))
            else -> if ((value as ModuleData).to == Module.App.INSTANCE) down.emit(value)
        }
    }
}
