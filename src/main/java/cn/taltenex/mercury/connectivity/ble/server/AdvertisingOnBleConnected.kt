/*
 * Handles a BleConnected event in the Advertising state by returning d_2.e's result, built with
 * Connected as the next state and LaunchMain as the side effect.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class AdvertisingOnBleConnected(private val state: d_2):
    (ConnectStateMachineServerImpl.State.Advertising, ConnectStateMachine.Event.BleConnected) -> a_2 {
        override fun invoke(
            onState: ConnectStateMachineServerImpl.State.Advertising,
            event: ConnectStateMachine.Event.BleConnected
        ): a_2 {
            return d_2.e(onState, ConnectStateMachineServerImpl.State.Connected, ConnectStateMachine.SideEffect.LaunchMain)
        }
    }
