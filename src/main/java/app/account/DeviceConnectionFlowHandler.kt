/*
 * Handles one upstream Device for the stage chosen by ownerType2 and sends results into the given
 * collector, logging the stage and device first. The connect stage re-emits the device for each
 * connect state, and the network stage runs connectivity through a two-second delay step. The bind
 * stage acts on the user's answer: confirm opens the security screen or starts binding, cancel
 * opens profile editing, and no answer waits on the auth user info flow.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation

/** flatMapLatest transforms for the connect (0), network (1) and bind (any other) stages. */
class DeviceConnectionFlowHandler(
    private val ownerType2: Int,
    private val owner2: DeviceBindingViewModel
) : suspend (k_2<Any?>, Any?) -> Unit {
    /**
     * Ignores the continuation and reorders its arguments into (type, owner).
     */
    constructor(completion: Continuation<*>?, owner: DeviceBindingViewModel, type: Int) : this(type, owner)

    /**
     * The untyped entry point casts the value to Device?, so any other value type throws
     * ClassCastException.
     */
    override suspend fun invoke(collector: k_2<Any?>, value: Any?) = invoke(collector, value as Device?)

    suspend operator fun invoke(collector: k_2<Any?>, device: Device?) {
        when (ownerType2) {
            0 -> {
                d_2.a.a("flatmaplatest connect - device: $device")
                val stateFlow = ConnectStateMachine.stateFlow
                // transformLatest cancels an unfinished emission for an older state as soon as a
                // newer state arrives.
                val resultFlow = (FlowCollectorSwitch(stateFlow, 14) as Flow<Any?>)
                    .transformLatest { PrivacyStateEmitter().emitObserved(this, it as ConnectStateMachine.State) }
                    // The stages after this one (BleRequestObserver, the network stage) take the device, not the request.
                    .map { device }
                // A Y0_2 collector has its a field thrown before any collection starts; the
                // network stage repeats this check.
                if (collector is Y0_2) {
                    throw collector.a
                }
                // Each mapped device passes through CurrentDeviceFilter with stage index 0 before
                // it reaches the collector.
                resultFlow.collect(CurrentDeviceFilter(collector, owner2, 0))
            }
            1 -> {
                d_2.a.a("flatmaplatest network - device: $device")
                val connectivityFlow = NetworkState2.connectivityFlow()
                // The arguments 2 and null only satisfy the constructor; every invocation still
                // delays two seconds.
                val delayFilter = DelayTwoSeconds(2, null)
                if (collector is Y0_2) {
                    throw collector.a
                }
                // The stage-1 CurrentDeviceFilter is combined with the delay step through e0_2 and
                // wrapped in ModuleFilterFlow, which receives each connectivity value.
                val resultFlow = e0_2(CurrentDeviceFilter(collector, owner2, 1), delayFilter, 3)
                connectivityFlow.collect(ModuleFilterFlow(resultFlow, 17))
            }
            else -> {
                d_2.a.a("flatmaplatest bind - device: $device")
                // A null device throws here. isConfirmed has three states: true, false, or null
                // while the user has not answered.
                val confirmed = device!!.isConfirmed
                val value = if (confirmed == true) {
                    DeviceBindingViewModel.pushResponse(DeviceBindingViewModel.userConfirmedResponse)
                    // If the device's sn is already in the account manager's user info list, the
                    // security screen opens; otherwise binding starts. A null list counts as not
                    // found.
                    if (owner2.accountManager.userInfo.value?.any { it.sn == device.sn } == true) {
                        owner2.userSession.d(SecurityScreen.INSTANCE)
                    } else {
                        DeviceBindingViewModel.bindDevice(owner2)
                    }
                    m_2(true, 1)
                } else if (confirmed == false) {
                    DeviceBindingViewModel.pushResponse(DeviceBindingViewModel.userCanceledResponse)
                    owner2.userSession.d(ProfileEditScreen.INSTANCE)
                    m_2(false, 1)
                } else {
                    d_2.a.m("User haven't confirm yet")
                    val usage = a0_2(owner2.authRepository.userInfoFlow, 2)
                    M_2(7, usage, UserInfoHandler(owner2, null))
                }
                // Whichever of the three values was built is passed to H_2.p with the collector.
                H_2.p(collector, value)
            }
        }
    }
}
