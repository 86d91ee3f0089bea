package account.delete

import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import zf.Logger3 as AppLogger

class DeleteAccountCancelHandler constructor(
    private val viewModel: DeleteAccountViewModel
) {
    suspend fun handle() {
        // If cancelAccountDelete throws, isDeleting stays true and no step event is sent.
        viewModel.isDeleting.value = true
        val success: Boolean = viewModel
            .accountManager
            .cancelAccount()
        viewModel.isDeleting.value = false
        AppLogger.log("Cancel account delete success: $success")
        // Emits even when success is false, so the step moves on either way.
        viewModel._deleteEvents.emit(true)
    }
}
