package account.delete

import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DeleteAccountCoroutine(
    private val viewModel: DeleteAccountViewModel,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest cancels handling of an earlier event when a newer one arrives, and runs until
     * the calling scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collectLatest(EventCollector(action))
    }
}
