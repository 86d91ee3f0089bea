/*
 * Configures Idle by registering its enter and exit actions plus handlers for Start and Stop, each
 * transition handler built around this StateBuilder.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import statemachine.StateBuilder

internal object IdleState : (StateBuilder) -> Unit {
    override fun invoke(configure: StateBuilder) {
        configure.onEnter(StateMachineIdleEnter)

        configure.on<Event.Start>(StateMachineIdleStart(configure))

        configure.on<Event.Stop>(StateMachineIdleStop(configure))
        configure.onExit(StateMachineIdleExit)
    }
}
