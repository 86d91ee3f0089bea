/*
 * Collects delete events in the same way as DeleteAccountFlowCollector, but hands each one to a
 * SetTrueStateCoroutine over the given state; collectLatest cancels unfinished handling when a
 * newer event arrives.
 */
package account.delete

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlinx.coroutines.flow.collectLatest

class DeleteAccountStateCollector constructor(
    private val viewModel: DeleteAccountViewModel,
    private val state: MutableState<Boolean>
) {
    suspend fun collect() {
        viewModel.deleteEventFlow.collectLatest(SetTrueStateCoroutine(state as x0.W_2<*>, null) as suspend (Any?) -> Unit)
    }
}
