/*
 * Function object that calls refresh() on the given fragment.
 */
package cn.taltenex.mercury.notes.ui.fragment

private class RefreshAction(private val fragment: RecordFragment) : () -> Unit {

    override fun invoke() {
        fragment.refresh()
    }
}
