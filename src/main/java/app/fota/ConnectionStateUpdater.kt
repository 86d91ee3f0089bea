/*
 * Starts a FOTA info fetch with the switch check when the network flag is true and the device and
 * settings preconditions hold.
 */
package app.fota

import anet.channel.l_2
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.device.data.Device
import kotlinx.coroutines.flow.first
import zf.d_2

internal suspend fun UpdateManager.updateConnectionState(networkConnFlow: Boolean) {
    val isConnected = ConnectStateMachine.stateFlow.first() == ConnectStateMachine.State.Connected
    d_2.a.a("UpdateManager", "networkConnFlow = $networkConnFlow  tableSn = ${GeneralSettingsRepository.generalSettings.value.tableSn}   isConnected = $isConnected")
    val deviceType =
        (l_2.f(ConnectivityComponent.INSTANCE) as Device?)?.type
    // Every check must pass: a non-empty tableSn, no VERSION yet in romUpdateFlow, a Connected
    // state, and a current device of type Mars. A missing device gives a null type and fails the
    // last check.
    if (networkConnFlow && GeneralSettingsRepository.generalSettings.value.tableSn.isNotEmpty() &&
        romUpdateFlow.value.getVERSION() == null &&
        isConnected &&
        deviceType is Device.Type.Mars
    ) {
        fetchFotaInfo(needCheckSwitch = true)
    }
}
