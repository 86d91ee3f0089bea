/*
 * Cancels a pending account deletion as a suspend callback. It raises the view model's isDeleting
 * flag around the account manager's cancelAccount call and logs the result.
 */
package account.delete

import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlin.coroutines.Continuation
import timber.log.Timber

class DeleteAccountCancelHandler constructor(
    private val viewModel: DeleteAccountViewModel
) : suspend (Any?) -> Unit {
    /**
     * The continuation is ignored, so both constructors build the same handler.
     */
    constructor(viewModel: DeleteAccountViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: Any?) = handle()

    suspend fun handle() {
        viewModel.isDeleting.value = true
        val success: Boolean = viewModel
            .accountManager
            .cancelAccount()
        viewModel.isDeleting.value = false
        Timber.d("Cancel account delete success: $success")
        // Emits only when the cancellation succeeded, so the step moves on only then.
        if (success) {
            viewModel._deleteEvents.emit(true)
        }
    }
}
