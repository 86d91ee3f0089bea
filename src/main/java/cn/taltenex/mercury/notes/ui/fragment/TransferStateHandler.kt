package cn.taltenex.mercury.notes.ui.fragment

import cn.taltenex.mercury.notes.domain.NoteTransferRepository
import log.Logger

/**
 * Logs each state at debug level before applying it to the import UI.
 */
internal suspend fun RecordFragment.updateTransferState(it: NoteTransferRepository.TransferUiState) {
    Logger.debug("NoteTransferRepository.TransferUiState: $it")
    updateImportUiState(it)
}
