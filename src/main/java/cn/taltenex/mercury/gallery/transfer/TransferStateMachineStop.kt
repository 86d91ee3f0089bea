package cn.taltenex.mercury.gallery.transfer

import logging.Logger3

internal suspend fun stopStateMachine() {
    TransferStateMachine.stateMachine.transition(TransferStateMachine.Event.Stop)
    // This is read after sendEvent returns, so it logs whatever state is current at that point.
    Logger3.debug("transition finish :${TransferStateMachine.stateMachine.state}")
}
