/*
 * Logs the prerequisite state, registers the state machine with appDelegate, then calls enter on
 * it.
 */
package cn.taltenex.mercury.gallery.transfer

import timber.log.Timber

internal fun TransferStateMachine.registerAppDelegate() {
    Timber.d("onStart - register appDelegate:$prerequisitesState")
    appDelegate.register(this@registerAppDelegate)
    appDelegate.enter()
}
