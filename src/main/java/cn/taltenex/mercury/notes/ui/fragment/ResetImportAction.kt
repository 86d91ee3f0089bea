/*
 * Stops the transfer task, then resets the transfer UI state with the remaining item count, or
 * hides the import UI when none remain.
 */
package cn.taltenex.mercury.notes.ui.fragment

private class ResetImportAction(private val fragment: RecordFragment) : () -> Unit {

    override fun invoke() {
        fragment.noteTransferRepository.stopTask()
        // For example, size 10 and current 7 resets with 3, while 10 of 10 hides the UI.
        if (fragment.noteTransferRepository.importSize.value - fragment.noteTransferRepository.importCurrent.value > 0) {
            fragment
                .noteTransferRepository
                .resetUiTransferState(
                    fragment.noteTransferRepository.importSize.value - fragment.noteTransferRepository.importCurrent.value
                )
        } else {
            fragment.importUIHelper.hideImportUI()
        }
    }
}
