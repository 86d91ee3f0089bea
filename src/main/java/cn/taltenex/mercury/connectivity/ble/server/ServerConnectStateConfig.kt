/*
 * Configures the ServerConnect state on the d_2 it receives. It adds an enter lambda calling
 * onEnterStateServerConnect, five event handlers each paired with an f_2 made from the event
 * class, and an exit lambda calling onExitServerConnect. Each handler is built with the same d_2
 * instance, and only the enter and exit lambdas touch ConnectStateMachineServerImpl. Of the five
 * events, GlassesConfirmed leads to Connected. SPPConnected and SPPDisconnected return to Init
 * with an Advertising side effect, while Cancel and BluetoothOff return to Init with none.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.d_2
import wc.f_2

class ServerConnectStateConfig(private val impl: ConnectStateMachineServerImpl) :
    Function1<d_2, Unit> {

    /**
     * Unlike AdvertisingStateConfig, the enter behaviour here is an inline lambda rather than a
     * separate handler class.
     */
    override operator fun invoke(state: d_2) {
        // 进入 ServerConnect 状态后的行为
        state.c { _: ConnectStateMachineServerImpl.State, _: ConnectStateMachine.Event ->
            impl.onEnterStateServerConnect()
        }

        // 当收到 ConnectStateMachine.Event.GlassesConfirmed 事件时，状态转移到 ConnectStateMachineServerImpl.State.Connected
        state.b(f_2(ConnectStateMachine.Event.GlassesConfirmed::class.java), ServerConnectOnGlassesConfirmed(state))

        // 当收到 ConnectStateMachine.Event.SPPConnected 事件时，状态转移到 ConnectStateMachineServerImpl.State.Init，
        // 并产生 ConnectStateMachine.SideEffect.Advertising() 副作用
        state.b(f_2(ConnectStateMachine.Event.SPPConnected::class.java), ServerConnectOnSppConnected(state))

        // 当收到 ConnectStateMachine.Event.SPPDisconnected 事件时，状态转移到 ConnectStateMachineServerImpl.State.Init，
        // 并产生 ConnectStateMachine.SideEffect.Advertising() 副作用
        state.b(f_2(ConnectStateMachine.Event.SPPDisconnected::class.java), ServerConnectOnSppDisconnected(state))

        // 当收到 ConnectStateMachine.Event.Cancel 事件时，状态转移到 ConnectStateMachineServerImpl.State.Init
        state.b(f_2(ConnectStateMachine.Event.Cancel::class.java), ServerConnectOnCancel(state))

        // 当收到 ConnectStateMachine.Event.BluetoothOff 事件时，状态转移到 ConnectStateMachineServerImpl.State.Init
        state.b(f_2(ConnectStateMachine.Event.BluetoothOff::class.java), ServerConnectOnBluetoothOff(state))

        // 退出 ServerConnect 状态时的行为
        state.d { _: ConnectStateMachineServerImpl.State, _: ConnectStateMachine.Event ->
            impl.onExitServerConnect()
        }
    }
}
