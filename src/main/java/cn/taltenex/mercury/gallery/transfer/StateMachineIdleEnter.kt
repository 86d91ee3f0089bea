/*
 * Callback for Idle that accepts any event, ignores both arguments and runs
 * TransferStateMachine.onStop.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State.Idle

object StateMachineIdleEnter : (Idle, Event) -> Unit {
    override fun invoke(state: Idle, event: Event) {
        TransferStateMachine.onStop()
    }
}
