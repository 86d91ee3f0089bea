package account.bind

import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The action never suspends, so collectLatest cannot cut it short.
 */
suspend fun collectUiStateTask(viewModel: PhoneNumberViewModel, action: () -> Unit) {
    viewModel.confirmEventFlow.collectLatest {
        action.invoke()
    }
}

/** The effect the bind-phone screen launches. */
class CollectUiStateTask(private val viewModel: PhoneNumberViewModel, private val action: () -> Unit, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = collectUiStateTask(viewModel, action)
}
