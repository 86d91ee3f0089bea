/*
 * Logs each transfer UI state at debug level, then passes it to updateImportUiState on the
 * fragment.
 */
package cn.taltenex.mercury.notes.ui.fragment

import cn.taltenex.mercury.notes.domain.NoteTransferRepository
import timber.log.Timber

internal suspend fun RecordFragment.updateTransferState(it: NoteTransferRepository.TransferUiState) {
    Timber.d("NoteTransferRepository.TransferUiState: $it")
    updateImportUiState(it)
}
