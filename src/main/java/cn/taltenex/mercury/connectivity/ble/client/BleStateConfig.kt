/*
 * Wires the Ble state into the connection machine by handing a d_2 instance six lambdas, each
 * bound to the shared impl. Handlers keyed with f_2 map BleConnected to Connected with LaunchMain,
 * Disconnected to Idle with Retry, and Cancel or BluetoothOff to Idle with no side effect. The
 * other two lambdas start observation through impl.observeStateBle and tear down impl.jobBle and
 * the timeout.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.SideEffect.LaunchMain
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.SideEffect.Retry
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Ble
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Connected
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Idle
import wc.d_2
import wc.f_2

/** Configures the transitions out of the Ble state. */
internal class BleStateConfig(
    private val impl: ConnectStateMachineClientImpl
) : Function1<d_2, Unit> {

    override fun invoke(state: d_2) {
        state.c { _: Ble, _: ConnectStateMachine.Event -> impl.observeStateBle() }

        state.b(f_2(ConnectStateMachine.Event.BleConnected::class.java)) { current: Ble, _: ConnectStateMachine.Event.BleConnected ->
            d_2.e(current, Connected, LaunchMain)
        }

        state.b(f_2(ConnectStateMachine.Event.Disconnected::class.java)) { current: Ble, _: ConnectStateMachine.Event.Disconnected ->
            d_2.e(current, Idle, Retry)
        }

        state.b(f_2(ConnectStateMachine.Event.Cancel::class.java)) { current: Ble, _: ConnectStateMachine.Event.Cancel ->
            d_2.e(current, Idle, null)
        }

        // BluetoothOff shares Cancel's null side effect, so unlike Disconnected it never attaches
        // Retry.
        state.b(f_2(ConnectStateMachine.Event.BluetoothOff::class.java)) { current: Ble, _: ConnectStateMachine.Event.BluetoothOff ->
            d_2.e(current, Idle, null)
        }

        // Accepts any event type, so the same teardown runs whichever event reaches it; a null
        // jobBle is skipped by the safe call while cancelTimeout still runs.
        state.d { _: Ble, _: ConnectStateMachine.Event ->
            impl.jobBle?.cancel()
            impl.cancelTimeout()
        }
    }
}
