/*
 * Callback with the same shape as the Idle entry one; it ignores its arguments and does nothing.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.Event
import cn.taltenex.mercury.gallery.transfer.TransferStateMachine.State.Idle

object StateMachineIdleExit : (Idle, Event) -> Unit {
    override fun invoke(state: Idle, event: Event) {
        // do nothing now
    }
}
