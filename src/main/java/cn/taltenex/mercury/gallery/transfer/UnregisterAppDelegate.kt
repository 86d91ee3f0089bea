package cn.taltenex.mercury.gallery.transfer

import logging.Logger3

/**
 * Unregisters this machine and exits the delegate, then notifies the glasses that transfer
 * finished.
 */
internal fun TransferStateMachine.unregisterAppDelegate() {
    Logger3.log("onCompletion - unregister appDelegate")
    appDelegate.unregister(this@unregisterAppDelegate)
    appDelegate.exit()
    appDelegate.notifyFinishToGlasses()
}
