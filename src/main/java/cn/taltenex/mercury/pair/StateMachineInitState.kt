/*
 * Defines the Init state of the pairing graph with the StateMachine graph builder, using the
 * PairStateMachine passed in for its hooks. Entering Init tears down bluetooth, bond and scan-mode
 * observation and cancels the timeout. Leaving Init starts bluetooth and bond observation again,
 * so the next state begins with those two watchers running. From Init, a QR request, a generated
 * QR code or a manual-pair event decides where pairing goes.
 */
package cn.taltenex.mercury.pair

import com.tinder.StateMachine
import we.g_2
import java.util.UUID

internal class StateMachineInitState(private val pairStateMachine: PairStateMachine) :
    Function1<StateMachine.GraphBuilder<PairStateMachine.State, PairStateMachine.Event, PairStateMachine.SideEffect>.StateDefinitionBuilder<PairStateMachine.State.Init>, Unit> {
    override fun invoke(
        it: StateMachine.GraphBuilder<PairStateMachine.State, PairStateMachine.Event, PairStateMachine.SideEffect>.StateDefinitionBuilder<PairStateMachine.State.Init>,
    ) {
        with(it) {
            // Runs whenever a transition lands in Init, so observers and a pending timeout left by
            // an earlier attempt are cleared.
            onEnter {
                pairStateMachine.disposeBluetoothState()
                pairStateMachine.disposeBondState()
                pairStateMachine.cancelTimeout()
                pairStateMachine.disposeScanMode()
            }

            // Stays in Init and asks for a QR code carrying a short random pair code
            on<PairStateMachine.Event.StartQRCodePair> {
                transitionTo(
                    this,
                    PairStateMachine.SideEffect.GenerateQRCode(g_2.R(4, UUID.randomUUID().toString())),
                )
            }

            on<PairStateMachine.Event.GeneratedQRCode> {
                transitionTo(
                    PairStateMachine.State.TempBle(it.pairCode),
                    PairStateMachine.SideEffect.ObserveScanMode,
                )
            }

            on<PairStateMachine.Event.ManuallyPair> {
                // Manual pairing skips TempBle and goes straight to ManualClassic with no side
                // effect.
                transitionTo(PairStateMachine.State.ManualClassic)
            }

            // Restarts only bluetooth-state and bond-state observation, not the scan mode or the
            // timeout that onEnter also clears.
            onExit {
                pairStateMachine.observeBluetoothState()
                pairStateMachine.observeBondState()
            }
        }
    }
}
