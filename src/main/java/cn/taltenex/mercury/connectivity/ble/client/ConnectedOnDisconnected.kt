/*
 * Decides where a Disconnected event leads from Connected; the target is Idle in both branches,
 * and only the side effect depends on event.cause.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.SideEffect.Retry
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Connected
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Idle
import wc.a_2
import wc.d_2

internal class ConnectedOnDisconnected(
    private val state: d_2
) : Function2<Connected, ConnectStateMachine.Event.Disconnected, a_2> {

    override fun invoke(
        current: Connected,
        event: ConnectStateMachine.Event.Disconnected
    ): a_2 {
        // Unpairing or an explicit stop must not trigger a reconnect attempt.
        return if (event.cause == ConnectStateMachine.DisconnectedCause.Unpair
            || event.cause == ConnectStateMachine.DisconnectedCause.Stop) {
            // For example, cause Stop returns d_2.e(current, Idle, null), leaving the machine idle
            // with nothing to redo.
            d_2.e(current, Idle, null)
        } else {
            // Every cause other than Unpair and Stop lands here and attaches Retry.
            d_2.e(current, Idle, Retry)
        }
    }

}
