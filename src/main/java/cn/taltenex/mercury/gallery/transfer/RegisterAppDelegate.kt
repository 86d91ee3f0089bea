package cn.taltenex.mercury.gallery.transfer

import logging.Logger3

/**
 * Registers this machine with the delegate, then enters it; unregisterAppDelegate undoes both.
 */
internal fun TransferStateMachine.registerAppDelegate() {
    Logger3.log("onStart - register appDelegate:$prerequisitesState")
    appDelegate.register(this@registerAppDelegate)
    appDelegate.enter()
}
