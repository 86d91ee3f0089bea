/*
 * Turns collection of the view model's step event flow into a suspend function of a scope: each
 * emitted step runs the action, and invoke stays suspended while the flow keeps emitting.
 */
package account.delete

import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class DeleteAccountCoroutine(
    private val viewModel: DeleteAccountViewModel,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeleteAccountViewModel, action: () -> Unit, completion: Continuation<*>?) : this(viewModel, action)


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stepEventFlow.collectLatest { action() }
    }
}
