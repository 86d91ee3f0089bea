/*
 * Restarts probing. It flags probing, finishes the state machine and replaces both client and
 * server machines with fresh instances already observing connections. Finally it clears the
 * force-unknown-role flag if it was set.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl
import cn.taltenex.mercury.connectivity.ble.server.ConnectStateMachineServerImpl
import ye.x_2

internal object StartAction {
    suspend operator fun invoke(scope: x_2) {
        with(ConnectStateMachine) {
            isProbing = true

            finish()

            // Each old machine is finished before its replacement is created.
            clientStateMachine?.finish()
            // currentDevice must be non-null here, otherwise !! throws NullPointerException.
            clientStateMachine = ConnectStateMachineClientImpl(currentDevice!!.address).apply {
                observeConnected()
            }

            serverStateMachine?.finish()
            serverStateMachine = ConnectStateMachineServerImpl().apply {
                observeConnected()
            }

            if (forceAsRoleUnknown) setForceAsRoleUnknown(false)
        }
    }
}
