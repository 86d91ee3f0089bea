/*
 * Sets isLoading to true on every sendEventFlow value, for as long as the flow runs and the
 * coroutine is not cancelled. CollectStatusTask wraps this as a suspend lambda.
 */
package account.bind

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun collectStatusTask(viewModel: PhoneNumberViewModel, isLoading: MutableState<Boolean>) {
    // With a non-suspending block, collectLatest has nothing to cancel, so each value sets the
    // flag.
    viewModel.sendEventFlow.collectLatest {
        isLoading.value = true
    }
}

/** The effect the bind-phone screen launches. */
class CollectStatusTask(private val viewModel: PhoneNumberViewModel, private val isLoading: MutableState<Boolean>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = collectStatusTask(viewModel, isLoading)
}
