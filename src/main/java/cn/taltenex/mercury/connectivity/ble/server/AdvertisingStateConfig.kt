/*
 * Sets up the Advertising state's behaviour on the d_2 passed in. It adds an enter handler holding
 * the server implementation, one handler per event type each paired with an f_2 made from the
 * event's class, and an exit lambda calling onExitStateAdvertising. Every event handler gets that
 * same d_2 instance, and only the enter and exit callbacks reach ConnectStateMachineServerImpl.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.d_2
import wc.f_2

class AdvertisingStateConfig(private val impl: ConnectStateMachineServerImpl) :
    Function1<d_2, Unit> {

    /**
     * Registrations run in the order written. This config gives handlers to four event types:
     * BleConnected, Cancel, BluetoothOff and Disconnected.
     */
    override operator fun invoke(state: d_2) {

        // 广播状态进入后的行为
        state.c(AdvertisingOnEnter(impl))

        // 收到 ConnectStateMachine.Event.BleConnected 事件时的转移
        state.b(f_2(ConnectStateMachine.Event.BleConnected::class.java), AdvertisingOnBleConnected(state))

        // 收到 ConnectStateMachine.Event.Cancel 事件时的转移
        state.b(f_2(ConnectStateMachine.Event.Cancel::class.java), AdvertisingOnCancel(state))

        // 收到 ConnectStateMachine.Event.BluetoothOff 事件时的转移
        state.b(f_2(ConnectStateMachine.Event.BluetoothOff::class.java), AdvertisingOnBluetoothOff(state))

        // 当收到 ConnectStateMachine.Event.Disconnected 事件时，状态转移到 ConnectStateMachineServerImpl.State.Init，
        // 并产生 ConnectStateMachine.SideEffect.Advertising() 副作用
        state.b(f_2(ConnectStateMachine.Event.Disconnected::class.java), AdvertisingOnDisconnected(state))

        // 退出广播状态时的行为
        state.d { _: ConnectStateMachineServerImpl.State, _: ConnectStateMachine.Event ->
            impl.onExitStateAdvertising()
        }
    }
}
