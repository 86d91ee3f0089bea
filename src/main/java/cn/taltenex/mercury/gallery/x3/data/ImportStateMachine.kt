/*
 * Tracks a media import through idle, pending, connecting and importing states with a Tinder
 * StateMachine, and mirrors every accepted transition into a StateFlow that observers read. Newly
 * detected media moves Idle to Pending. Start moves to Connecting and emits Connect, which
 * launches TransferStateMachine. Connected moves to Importing, which returns to Idle on completion
 * or to Pending on abort or disconnect.
 */
package cn.taltenex.mercury.gallery.x3.data

import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine
import com.tinder.StateMachine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class ImportStateMachine {

    /**
     * States carry no data, so two states are equal exactly when they are the same object.
     */
    sealed class State {
        data object Idle : State()
        data object Pending : State()
        data object Connecting : State()
        data object Importing : State()
    }

    /**
     * Each event is accepted only in states that declare a handler for it; any other pairing
     * yields an invalid transition, which is logged and leaves the state unchanged.
     */
    sealed class Event {
        data class DetectedNew(val mediaItems: List<MediaItem>) : Event() {
            /**
             * Equality depends only on the list contents, so two events with equal lists compare
             * equal even when they are different instances.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DetectedNew) return false

                if (mediaItems != other.mediaItems) return false
                return true
            }

            override fun hashCode(): Int {
                return mediaItems.hashCode()
            }
        }

        data class PendingItemsChanged(val mediaItems: List<MediaItem>) : Event() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PendingItemsChanged) return false

                if (mediaItems != other.mediaItems) return false
                return true
            }

            override fun hashCode(): Int {
                return mediaItems.hashCode()
            }
        }

        data object Start : Event()
        data object Connecting : Event()
        data object Connected : Event()
        data class ProgressUpdate(val progress: Progress) : Event()
        data object ImportComplete : Event()
        data object AbortByUser : Event()
        /**
         * The reason is not copied into any side effect; the state alone decides between
         * ShowConnectError and ShowImportError.
         */
        data class Disconnected(val reason: String) : Event()
    }

    sealed class SideEffect {
        data object Connect : SideEffect()
        data object ShowConnectingWifi : SideEffect()
        data object ShowConnectError : SideEffect()
        data class UpdateImportProgress(val progress: Progress) : SideEffect()
        data object ShowUserAbort : SideEffect()
        data object ShowImportComplete : SideEffect()
        data object ShowImportError : SideEffect()
        data class UpdatePendingItems(val mediaItems: List<MediaItem>) : SideEffect()
    }

    /**
     * Starts at Idle to match initialState and is written only from the transition listener, so it
     * changes only after a valid transition.
     */
    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    private val stateMachine: StateMachine<State, Event, SideEffect>

    init {
        stateMachine = StateMachine.create<State, Event, SideEffect> {
            initialState(State.Idle)

            state<State.Idle> {
                // Idle accepts only DetectedNew; once in Pending, later item lists arrive as
                // PendingItemsChanged instead.
                on<Event.DetectedNew> {
                    transitionTo(State.Pending)
                }
            }


            state<State.Pending> {
                onEnter { onEnterPending() }
                on<Event.PendingItemsChanged> {
                    val sideEffect = SideEffect.UpdatePendingItems(it.mediaItems)
                    // dontTransition still reports a valid transition whose target equals its
                    // source, so the listener reassigns the same state and StateFlow does not
                    // re-emit it.
                    dontTransition(sideEffect)
                }
                on<Event.Start> {
                    transitionTo(State.Connecting, SideEffect.Connect)
                }
                onExit { onExitPending() }
            }

            state<State.Connecting> {
                on<Event.Connecting> {
                    val sideEffect = SideEffect.ShowConnectingWifi
                    dontTransition(sideEffect)
                }
                on<Event.Connected> {
                    transitionTo(State.Importing)
                }
                on<Event.AbortByUser> {
                    // Aborting before a connection exists returns to Pending with no side effect,
                    // unlike an abort during import, which emits ShowUserAbort.
                    transitionTo(State.Pending)
                }
                on<Event.Disconnected> {
                    val sideEffect = SideEffect.ShowConnectError
                    // Losing the link before Connected counts as a connect error; the same event
                    // while Importing yields ShowImportError instead.
                    transitionTo(State.Pending, sideEffect)
                }
            }

            state<State.Importing> {
                on<Event.ProgressUpdate> {
                    val sideEffect = SideEffect.UpdateImportProgress(it.progress)
                    dontTransition(sideEffect)
                }
                on<Event.ImportComplete> {
                    val sideEffect = SideEffect.ShowImportComplete
                    // ImportComplete is the only event that leads back to Idle; every other exit
                    // goes to Pending.
                    transitionTo(State.Idle, sideEffect)
                }
                on<Event.AbortByUser> {
                    val sideEffect = SideEffect.ShowUserAbort
                    transitionTo(State.Pending, sideEffect)
                }
                on<Event.Disconnected> {
                    val sideEffect = SideEffect.ShowImportError
                    transitionTo(State.Pending, sideEffect)
                }
            }

            onTransition {
                // An invalid transition means the current state has no handler for the event;
                // returning here keeps _state untouched.
                if (it !is StateMachine.Transition.Valid) {
                    Timber.d("TransferState - INVALID transition - from [${it.fromState}] by [${it.event}]")
                    return@onTransition
                }

                Timber.d("[TransferState] from [${it.fromState}] to [${it.toState}] by [${it.event}] with [${it.sideEffect}]")
                // The new state is published before the side effect is handled, so state.value
                // already reads Connecting when the transfer is started.
                _state.value = it.toState

                // Only the connect side effect starts work here; the others are handled by observers.
                when (it.sideEffect) {
                    is SideEffect.Connect -> {
                        TransferStateMachine.start(0)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun onEnterPending() {
    }

    private fun onExitPending() {
    }
}
