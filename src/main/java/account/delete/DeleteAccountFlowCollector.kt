/*
 * Collects the view model's delete events with collectLatest and passes each one to a
 * SetTrueCoroutine built over the given state; a newer event cancels the block that is still
 * handling an older one.
 */
package account.delete

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlinx.coroutines.flow.collectLatest

class DeleteAccountFlowCollector constructor(
    private val viewModel: DeleteAccountViewModel,
    private val state: MutableState<Boolean>
) {
    suspend fun collect() {
        viewModel.deleteEventFlow.collectLatest(
            SetTrueCoroutine(
                state as x0.W_2<*>
            , null) as suspend (Any?) -> Unit
        )
    }
}
