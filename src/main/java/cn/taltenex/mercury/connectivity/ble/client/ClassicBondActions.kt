package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Ble
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.ClassicBond
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Idle
import wc.a_2
import wc.d_2

/*
 * The ClassicBond state's actions in the wc.d_2 form that ClassicBondStateConfig registers; they
 * make the same moves as OnEnterClassicBond, BondedFromClassicBond and CancelFromClassicBond.
 */

/** Entering ClassicBond starts the owner's ClassicBond observation. */
internal fun classicBondEnterAction(
    impl: ConnectStateMachineClientImpl
): (ClassicBond, ConnectStateMachine.Event) -> Unit = OnEnterClassicBond(impl)

/** A finished bond moves on to Ble, with no side effect. */
@Suppress("UNUSED_PARAMETER")
internal fun classicBondBondedAction(
    state: d_2
): (ClassicBond, ConnectStateMachine.Event.Bonded) -> a_2 = { current, _ ->
    d_2.e(current, Ble, null)
}

/** Cancelling the bond returns to Idle, with no side effect. */
@Suppress("UNUSED_PARAMETER")
internal fun classicBondCancelAction(
    state: d_2
): (ClassicBond, ConnectStateMachine.Event.Cancel) -> a_2 = { current, _ ->
    d_2.e(current, Idle, null)
}
