package app.account

import Be.H_2
import Be.M_2
import Be.Y0_2
import Be.a0_2
import Be.e0_2
import Be.k_2
import Be.m_2
import app.connectivity3.NetworkState2
import app.glasses.FlowCollectorSwitch
import device.flow.PrivacyStateEmitter
import app.di.ModuleFilterFlow
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.device.data.Device
import zf.d_2

/** flatMapLatest transforms for the connect (0), network (1) and bind (any other) stages. */
class DeviceConnectionFlowHandler(
    private val ownerType2: Int,
    private val owner2: DeviceBindingViewModel
) {

    /**
     * device is only logged in stages 0 and 1; the bind stage reads its confirmation and serial.
     */
    suspend operator fun invoke(collector: k_2<Any?>, device: Device) {
        when (ownerType2) {
            0 -> {
                d_2.a.a("flatmaplatest connect - device: $device")
                val stateFlow = ConnectStateMachine.stateFlow
                val resultFlow = H_2.D(
                    FlowCollectorSwitch(stateFlow, 14),
                    PrivacyStateEmitter(3, 1, null)
                )
                // Checked before collecting, so no upstream work starts when collector is Y0_2.
                if (collector is Y0_2) {
                    throw collector.a
                }
                resultFlow.collect(CurrentDeviceFilter(collector, owner2, 0))
            }
            1 -> {
                d_2.a.a("flatmaplatest network - device: $device")
                val connectivityFlow = NetworkState2.connectivityFlow()
                val delayFilter = DelayTwoSeconds2(2, null)
                if (collector is Y0_2) {
                    throw collector.a
                }
                val resultFlow = e0_2(CurrentDeviceFilter(collector, owner2, 1), delayFilter, 3)
                connectivityFlow.collect(ModuleFilterFlow(resultFlow, 17))
            }
            else -> {
                d_2.a.a("flatmaplatest bind - device: $device")
                // isConfirmed is tri-state: true binds, false cancels, null builds a value from
                // usage without posting an event.
                val confirmed = device.isConfirmed
                val value = if (confirmed == true) {
                    // The confirmation reply is sent before binding or posting an event.
                    owner2.sendAccountInfo(DeviceBindingViewModel.userConfirmedResponse)
                    // An already-bound serial skips bindDevice2 and reports success directly.
                    if (owner2.bindRepository.isBound(device.sn)) {
                        owner2.bindEvents.post(BindSuccess)
                    } else {
                        owner2.bindDevice2()
                    }
                    m_2(true, 1)
                } else if (confirmed == false) {
                    owner2.sendAccountInfo(DeviceBindingViewModel.userCanceledResponse)
                    owner2.bindEvents.post(BindCanceled)
                    m_2(false, 1)
                } else {
                    d_2.a.m("User haven't confirm yet")
                    val usage = a0_2(owner2.bindRepository.usage, 2)
                    M_2(7, usage, UserInfoHandler(owner2, null))
                }
                // Every bind branch ends here, handing its value to collector.
                H_2.p(collector, value)
            }
        }
    }
}
