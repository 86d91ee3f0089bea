/*
 * Unregisters the state machine from appDelegate, calls exit, then calls notifyFinishToGlasses.
 */
package cn.taltenex.mercury.gallery.transfer

import timber.log.Timber

internal fun TransferStateMachine.unregisterAppDelegate() {
    Timber.d("onCompletion - unregister appDelegate")
    appDelegate.unregister(this@unregisterAppDelegate)
    appDelegate.exit()
    appDelegate.notifyFinishToGlasses()
}
