/*
 * Function object that shows the fragment's connect-fail panel, like ConnectFailPanelAction.
 */
package cn.taltenex.mercury.notes.ui.fragment

private class GotMacAddressAction(private val fragment: RecordFragment) : () -> Unit {

    override fun invoke() {
        fragment.importUIHelper.showConnectFailPanel()
    }
}
