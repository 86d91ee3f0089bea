/*
 * Sets isLoading to true whenever sendEventFlow emits, running until the flow completes or the
 * caller is cancelled. CollectResultTask wraps this as a suspend lambda.
 */
package account.bind

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun collectResultTask(viewModel: PhoneNumberViewModel, isLoading: MutableState<Boolean>) {
    // The block does not suspend, so collectLatest never cuts it short and each value sets the
    // flag.
    viewModel.sendEventFlow.collectLatest {
        isLoading.value = true
    }
}

/** The effect the bind-phone screen launches. */
class CollectResultTask(private val viewModel: PhoneNumberViewModel, private val isLoading: MutableState<Boolean>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = collectResultTask(viewModel, isLoading)
}
