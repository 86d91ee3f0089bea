/*
 * Picks one transformation per instance from a fixed integer, applied to every value before it
 * reaches a downstream collector. Each emit switches on caseIndex and does one of four things:
 * forwards all elements of an inner flow, drops values of the wrong type or null, casts and
 * forwards, or pulls one field out of a settings or status object. The instance holds no state
 * beyond the delegate and the index.
 */
package app.device.flow

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.connectivity.GeneralStatusRequest
import cn.taltenex.mercury.connectivity.GyroCalibrationStatusRequest
import cn.taltenex.mercury.connectivity.MixRecordRequest
import cn.taltenex.mercury.connectivity.MixShotRequest
import cn.taltenex.mercury.connectivity.VolumeSyncSwitchTipDialogRequest
import cn.taltenex.mercury.connectivity.device.data.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards values to [delegate], filtering or mapping them according to [caseIndex].
 */
class SwitchingFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * caseIndex never changes after construction, so every emission takes the same branch. A hard
     * cast throws ClassCastException when upstream sends another type. Casts to nullable types
     * (cases 10, 11, 18) let null through.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // The value must be a Flow. All of its elements are forwarded before this emit
            // returns, so the upstream waits until the inner flow completes.
            0 -> collectInternal(value as Flow<*>)
            1 -> {
                // Only null is dropped; every non-null value passes through unchanged.
                if (value != null) {
                    delegate.emit(value)
                }
            }
            2 -> {
                // This is a type filter that silently skips other types, whereas case 4 casts and
                // fails on them.
                if (value is MixRecordRequest) {
                    delegate.emit(value)
                }
            }
            3 -> {
                delegate.emit((value as GeneralSettingsRequest.GeneralSettings).supportMixRecord)
            }
            4 -> {
                delegate.emit(value as MixRecordRequest)
            }
            5 -> {
                if (value is MixShotRequest) {
                    delegate.emit(value)
                }
            }
            6 -> {
                delegate.emit((value as GeneralSettingsRequest.GeneralSettings).supportMixShot)
            }
            7 -> {
                delegate.emit(value as MixShotRequest)
            }
            8 -> {
                delegate.emit((value as GeneralSettingsRequest.GeneralSettings).supportTouchPanel)
            }
            9 -> {
                if (value is VolumeSyncSwitchTipDialogRequest) {
                    delegate.emit(value)
                }
            }
            10 -> {
                // A null status makes both type and level null, so null is emitted rather than
                // skipped.
                val status = value as GeneralStatusRequest.GeneralStatus?
                val type = status?.volumeType
                // Reads the level for the current volume type. For example, type A with volumes
                // {A=5, B=3} emits {A=5}, while a type missing from the map emits null.
                val level = status?.volumes?.get(type)
                delegate.emit(
                    if (type != null && level != null) {
                        mapOf(type to level)
                    } else {
                        null
                    }
                )
            }
            11 -> {
                delegate.emit((value as GeneralStatusRequest.GeneralStatus?)?.brightness)
            }
            12 -> {
                if (value is MixShotRequest) {
                    delegate.emit(value)
                }
            }
            13 -> {
                delegate.emit((value as GeneralSettingsRequest.GeneralSettings).supportMixShot)
            }
            14 -> {
                delegate.emit(value as MixShotRequest)
            }
            15 -> {
                if (value is VolumeSyncSwitchTipDialogRequest) {
                    delegate.emit(value)
                }
            }
            16 -> {
                // Emits true only for the Connected state and false for any other state or null.
                delegate.emit(value is ConnectStateMachine.State.Connected)
            }
            17 -> {
                // Only a string equal to this key is forwarded; other strings are dropped and a
                // non-String throws.
                if ((value as String) == "ANALYTICS_ENABLED") {
                    delegate.emit(value)
                }
            }
            18 -> {
                // A null device, or a device with a null type, falls back to Device.Type.X2.
                delegate.emit((value as Device?)?.type ?: Device.Type.X2)
            }
            19 -> {
                if (value is GyroCalibrationStatusRequest) {
                    delegate.emit(value)
                }
            }
            20 -> {
                delegate.emit(value as GyroCalibrationStatusRequest)
            }
            21 -> {
                delegate.emit((value as GeneralStatusRequest.GeneralStatus).deepSuspend)
            }
            22 -> {
                // Any Number is accepted. toInt truncates, so 1, 1L and 1.9 give true, while 0,
                // 0.9 and 2 give false.
                delegate.emit((value as Number).toInt() == 1)
            }
            23 -> {
                delegate.emit((value as GeneralSettingsRequest.GeneralSettings).autoLockTime)
            }
            24 -> {
                delegate.emit((value as GeneralStatusRequest.GeneralStatus).brightness)
            }
            25 -> {
                delegate.emit(ae.B_2.j((value as GeneralStatusRequest.GeneralStatus).volumes))
            }
            26 -> {
                delegate.emit((value as GeneralStatusRequest.GeneralStatus).brightness)
            }
            27 -> {
                delegate.emit((value as GeneralStatusRequest.GeneralStatus).volumeCombine)
            }
            // Any index not matched, including negative values and values above 28, reaches the
            // else branch after this case and emits volumeCombine as case 27 does.
            28 -> {
                delegate.emit(ae.B_2.j((value as GeneralStatusRequest.GeneralStatus).volumes))
            }
            else -> delegate.emit((value as GeneralStatusRequest.GeneralStatus).volumeCombine)
        }
    }

    /**
     * emitAll collects currentValue in the calling coroutine and passes each element to delegate
     * in order.
     */
    suspend fun collectInternal(currentValue: Flow<*>) {
        delegate.emitAll(currentValue)
    }
}
