/*
 * Receives each state-machine transition for the server. An h_2 transition is logged with the
 * server's class name and published to mTransitionStateFlow, and its side effect may then call
 * server.start or sppClient.stop. Any other transition is cast to g_2 and logged.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.formattedLog
import wc.g_2
import wc.h_2
import wc.i_2

internal class TransitionHandler(
    val server: ConnectStateMachineServerImpl
) : (i_2<ConnectStateMachineServerImpl.State, ConnectStateMachine.Event, ConnectStateMachine.SideEffect>) -> Unit {
    override fun invoke(transition: i_2<ConnectStateMachineServerImpl.State, ConnectStateMachine.Event, ConnectStateMachine.SideEffect>) {
        if (transition is h_2) {
            zf.d_2.a.f(
                transition.formattedLog(
                    server.javaClass.simpleName
                )
            )
            // The flow is updated before the side effect runs, so it already holds the new
            // transition when start or stop is called.
            server.mTransitionStateFlow.value = transition.e as com.tinder.StateMachine.Transition.Valid<ConnectStateMachineServerImpl.State, ConnectStateMachine.Event, ConnectStateMachine.Action>
            // The when is not exhaustive, so any other side effect, or none at all, does nothing.
            when (val effect = transition.d) {
                is ConnectStateMachine.SideEffect.Advertising -> {
                    server.start(effect.clientToServer)
                }

                is ConnectStateMachine.SideEffect.LaunchMain -> {
                    server.sppClient.stop()
                }
            }

        } else {
            // Invalid transitions are only logged
            zf.d_2.a.j((transition as g_2).formattedLog())
        }
    }
}
