/*
 * Handles BluetoothOff in the Advertising state by returning d_2.e's result with Init as the next
 * state.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class AdvertisingOnBluetoothOff(private val state: d_2):
    (ConnectStateMachineServerImpl.State.Advertising, ConnectStateMachine.Event.BluetoothOff) -> a_2 {

        override fun invoke(
            onState: ConnectStateMachineServerImpl.State.Advertising,
            event: ConnectStateMachine.Event.BluetoothOff
        ): a_2 {

            // The side-effect argument is null here, unlike the LaunchMain passed on BleConnected.
            return d_2.e(onState, ConnectStateMachineServerImpl.State.Init, null)
        }
    }
