/*
 * Handles Bluetooth turning off while in ManualClassic. The machine goes back to Init with
 * ShowFailure, which PairViewModel turns into the Failure screen rather than a reset.
 */
package cn.taltenex.mercury.pair

import cn.taltenex.mercury.pair.PairStateMachine.Event
import cn.taltenex.mercury.pair.PairStateMachine.SideEffect
import cn.taltenex.mercury.pair.PairStateMachine.State
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class ManualClassicBluetoothOffHandler(private val state: StateBuilder) :
    (State.ManualClassic, Event.BluetoothOff) -> TransitionResult {
    override fun invoke(
        it: State.ManualClassic,
        evt: Event.BluetoothOff
    ): TransitionResult = state.transitionTo(it, State.Init, SideEffect.ShowFailure)
}
