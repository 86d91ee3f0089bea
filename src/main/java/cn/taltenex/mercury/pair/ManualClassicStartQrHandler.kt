/*
 * Handles a QR pairing request while in ManualClassic. It derives a pair code from a fresh random
 * UUID, returns to Init and emits GenerateQRCode, which PairViewModel saves and shows as a QR
 * code.
 */
package cn.taltenex.mercury.pair

import java.util.UUID
import cn.taltenex.mercury.pair.PairStateMachine.Event
import cn.taltenex.mercury.pair.PairStateMachine.SideEffect
import cn.taltenex.mercury.pair.PairStateMachine.State
import statemachine.StateBuilder
import statemachine.TransitionResult
import we.g_2

internal class ManualClassicStartQrHandler(private val state: StateBuilder) :
    (State.ManualClassic, Event.StartQRCodePair) -> TransitionResult {
    override fun invoke(
        it: State.ManualClassic,
        evt: Event.StartQRCodePair
    ): TransitionResult {
        // A new UUID is drawn on every request, so each request gets its own code input.
        val string = g_2.R(4, UUID.randomUUID().toString())
        return state.transitionTo(it, State.Init, SideEffect.GenerateQRCode(string))
    }
}
