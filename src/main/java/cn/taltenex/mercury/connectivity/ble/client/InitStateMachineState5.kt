/*
 * Reacts to each transition of the connection state machine. A valid transition is logged and
 * published to the client's _transaction before its side effect is acted on. Retry calls
 * client.retry(), and LaunchMain resets both the endless and background retry counters to zero. A
 * null or any other side effect is ignored. Any other transition is logged as a warning.
 */
package cn.taltenex.mercury.connectivity.ble.client

import timber.log.Timber
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import com.tinder.StateMachine
import statemachine.InvalidTransition
import statemachine.Transition
import statemachine.ValidTransition
import cn.taltenex.mercury.connectivity.formattedLog

class InitStateMachineState5(
    private val client: ConnectStateMachineClientImpl,
) : (Transition) -> Unit {

    override fun invoke(it: Transition) {
        when (it) {
            is ValidTransition -> {
                Timber.i(it.formattedLog(client.javaClass.simpleName))
                client._transaction.value = it as StateMachine.Transition.Valid<ConnectStateMachineClientImpl.State, ConnectStateMachine.Event, ConnectStateMachineClientImpl.SideEffect>
                when (val action = it.sideEffect as ConnectStateMachineClientImpl.SideEffect?) {
                    ConnectStateMachineClientImpl.SideEffect.Retry -> {
                        client.retry()
                    }

                    ConnectStateMachineClientImpl.SideEffect.LaunchMain -> {
                        client.endlessRetryTimes = 0
                        client.backgroundRetryTimes = 0
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
            else -> {
                // A transition that is not a ValidTransition must be an InvalidTransition, or this
                // cast throws.
                Timber.w((it as InvalidTransition).formattedLog())
            }
        }
    }
}
