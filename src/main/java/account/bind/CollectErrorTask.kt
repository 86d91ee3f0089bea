/*
 * Sets isLoading to true for each value on sendEventFlow until the flow completes or the launching
 * coroutine is cancelled. CollectErrorTask wraps this as a suspend lambda.
 */
package account.bind

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun collectErrorTask(viewModel: PhoneNumberViewModel, isLoading: MutableState<Boolean>) {
    // collectLatest cancels an unfinished block when a new value arrives, but this block never
    // suspends, so each value sets the flag.
    viewModel.sendEventFlow.collectLatest {
        isLoading.value = true
    }
}

/** The effect the bind-phone screen launches. */
class CollectErrorTask(private val viewModel: PhoneNumberViewModel, private val isLoading: MutableState<Boolean>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = collectErrorTask(viewModel, isLoading)
}
