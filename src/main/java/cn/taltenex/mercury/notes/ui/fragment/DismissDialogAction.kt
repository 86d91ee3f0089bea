/*
 * Function object that dismisses the MessageDialog it was built with.
 */
package cn.taltenex.mercury.notes.ui.fragment

import app.dialog3.MessageDialog

private class DismissDialogAction(private val dialog: MessageDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
