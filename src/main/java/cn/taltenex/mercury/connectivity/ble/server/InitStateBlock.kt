/*
 * Configures the Connected state on a d_2 builder. ConnectedOnEnter and ExitConnectedHandler
 * receive the server, while each event handler receives the builder itself and is keyed by an f_2
 * that wraps the event class.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.d_2
import wc.f_2

internal class InitStateBlock(
    val server: ConnectStateMachineServerImpl
) : (d_2) -> Unit {
    override fun invoke(builder: d_2) {
        builder.c(ConnectedOnEnter(server))
        // Only Disconnected, Cancel, SwitchDevice and BluetoothOff get a handler here, and other
        // ConnectStateMachine events get none from this block.
        builder.b(
            f_2(
                ConnectStateMachine.Event.Disconnected::class.java
            ), ConnectedOnDisconnected(builder)
        )
        builder.b(
            f_2(
                ConnectStateMachine.Event.Cancel::class.java
            ), ConnectedOnCancel(builder)
        )
        builder.b(
            f_2(
                ConnectStateMachine.Event.SwitchDevice::class.java
            ), ConnectedOnSwitchDevice(builder)
        )
        builder.b(
            f_2(
                ConnectStateMachine.Event.BluetoothOff::class.java
            ), ConnectedOnBluetoothOff(builder)
        )
        builder.d(ExitConnectedHandler(server))
    }

}
