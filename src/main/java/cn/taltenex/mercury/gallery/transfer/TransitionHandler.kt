/*
 * Listens to every transition of the transfer state machine. A valid transition is logged,
 * published to TransferStateMachine._transition and then has its side effect mapped to an action
 * on TransferStateMachine or its session manager. An invalid transition, meaning an event that has
 * no handler in the current state, is only logged as a warning.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.process.track.WifiTrack
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.SideEffect
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State
import com.tinder.StateMachine
import timber.log.Timber

object TransitionHandler : (StateMachine.Transition<State, Event, SideEffect>) -> Unit {
    override fun invoke(transition: StateMachine.Transition<State, Event, SideEffect>) {
        when (transition) {
            is StateMachine.Transition.Valid -> {
                Timber.d("[TransferState] from [${transition.fromState}] to [${transition.toState}] by [${transition.event}] with [${transition.sideEffect}]")

                // The transition is published before its side effect runs, so observers of
                // _transition see it before the action it triggers starts.
                TransferStateMachine._transition.value = transition

                // A transition with no side effect, such as Stop to Idle, falls through to the
                // empty else branch.
                when (val sideEffect = transition.sideEffect) {
                    SideEffect.RequestP2pConfig -> {
                        // The pending error code is popped before the new config request starts.
                        GalleryTrackUtils.popTransferErrorCode(TransferStateMachine.storage)
                        TransferStateMachine.requestP2pConfig()
                    }

                    is SideEffect.ConnectP2p -> {
                        TransferStateMachine.connectP2p(sideEffect.p2pConfig)
                    }

                    is SideEffect.OnConnected -> {
                        (System.currentTimeMillis() - TransferStateMachine.transferStartTime).also {
                            // The time reported is elapsed milliseconds since transferStartTime.
                            // For example, a start at 1000 and a current time of 4500 give 3500.
                            WifiTrack.reportTotalTime(
                                it,
                                TransferStateMachine.curTransferMethod
                            )
                        }

                        TransferStateMachine.onConnected()
                    }

                    is SideEffect.OnConnectFailed -> {
                        TransferStateMachine.onConnectFailed(sideEffect.reason)
                    }

                    is SideEffect.ConnectJmdns -> {
                        TransferStateMachine.sessionManager.connectLan()
                    }

                    else -> {}
                }
            }

            else -> {
                // Invalid transitions leave _transition unchanged and run no side effect.
                Timber.w("TransferState - INVALID transition - from [${transition.fromState}] by [${transition.event}]")
            }
        }
    }
}
