/*
 * Sends Stop to the shared transfer state machine, then logs the state it reached once transition
 * returns.
 */
package cn.taltenex.mercury.gallery.transfer

import timber.log.Timber

internal suspend fun stopStateMachine() {
    TransferStateMachine.stateMachine.transition(TransferStateMachine.Event.Stop)
    Timber.d("transition finish :${TransferStateMachine.stateMachine.state}")
}
