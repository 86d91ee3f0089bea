/*
 * Runs as the enter action of the Advertising state and forwards to
 * ConnectStateMachineServerImpl.onEnterStateAdvertising.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine

internal class AdvertisingOnEnter(private val impl: ConnectStateMachineServerImpl) :
    (ConnectStateMachineServerImpl.State.Advertising, ConnectStateMachine.Event) -> Unit {

        override fun invoke(
            onEnter: ConnectStateMachineServerImpl.State.Advertising,
            event: ConnectStateMachine.Event
        ) {
            // The entered state and the event are both ignored, so the same work runs whichever
            // event led into Advertising.
            impl.onEnterStateAdvertising()
        }
    }
