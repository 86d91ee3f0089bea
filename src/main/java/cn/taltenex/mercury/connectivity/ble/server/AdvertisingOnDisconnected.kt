/*
 * Handles a Disconnected event in the Advertising state by choosing State.Init as the target and
 * attaching an Advertising side effect.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class AdvertisingOnDisconnected(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.Advertising, ConnectStateMachine.Event.Disconnected, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.Advertising,
        event: ConnectStateMachine.Event.Disconnected
    ): a_2 {
        // A new SideEffect.Advertising object is created on every invocation.
        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Init,
            ConnectStateMachine.SideEffect.Advertising()
        )
    }
}
