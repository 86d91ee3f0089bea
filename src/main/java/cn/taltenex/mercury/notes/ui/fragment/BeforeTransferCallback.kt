/*
 * Wraps an import action as a Boolean callback that runs it whatever the flag is.
 */
package cn.taltenex.mercury.notes.ui.fragment

private class BeforeTransferCallback(private val doImport: () -> Unit) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        doImport.invoke()
    }
}
