/*
 * Registers the ClassicBond state's lambdas on a d_2 instance, taking the one passed to c and the
 * Bonded and Cancel handlers from classicBondEnterAction, classicBondBondedAction and
 * classicBondCancelAction. BluetoothOff leads to Idle with no side effect, and a lambda accepting
 * any event cancels impl.jobClassicBond when it is non-null.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.ClassicBond
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Idle
import wc.d_2
import wc.f_2

/** Configures the transitions out of the ClassicBond state. */
internal class ClassicBondStateConfig(
    private val impl: ConnectStateMachineClientImpl
) : Function1<d_2, Unit> {

    override fun invoke(state: d_2) {
        state.c(classicBondEnterAction(impl))

        // The Bonded and Cancel helpers are built from state, not impl.
        state.b(f_2(ConnectStateMachine.Event.Bonded::class.java), classicBondBondedAction(state))

        state.b(f_2(ConnectStateMachine.Event.Cancel::class.java), classicBondCancelAction(state))

        state.b(f_2(ConnectStateMachine.Event.BluetoothOff::class.java)) { current: ClassicBond, _: ConnectStateMachine.Event.BluetoothOff ->
            d_2.e(current, Idle, null)
        }

        state.d { _: ClassicBond, _: ConnectStateMachine.Event ->
            impl.jobClassicBond?.cancel()
        }
    }
}
