/*
 * Function object that opens the fragment's connect-fail panel through its importUIHelper.
 */
package cn.taltenex.mercury.notes.ui.fragment

internal class ConnectFailPanelAction(private val fragment: RecordFragment) : () -> Unit {

    override fun invoke() {
        fragment.importUIHelper.showConnectFailPanel()
    }
}
