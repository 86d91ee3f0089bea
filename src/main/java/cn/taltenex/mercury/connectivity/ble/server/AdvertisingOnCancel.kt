/*
 * Handles Cancel in the Advertising state, sending the machine back to Init through d_2.e.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class AdvertisingOnCancel(val state: d_2):
    (ConnectStateMachineServerImpl.State.Advertising, ConnectStateMachine.Event.Cancel) -> a_2 {

        override fun invoke(
            onState: ConnectStateMachineServerImpl.State.Advertising,
            event: ConnectStateMachine.Event.Cancel
        ): a_2 {

            // This gives the same result as on BluetoothOff: Init as the target and a null side
            // effect.
            return d_2.e(onState, ConnectStateMachineServerImpl.State.Init, null)
        }
    }
