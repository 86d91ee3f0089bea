/*
 * Runs action once for each value on confirmEventFlow, until the flow completes or the caller is
 * cancelled.
 */
package account.bind

import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun collectUiStateTask(viewModel: PhoneNumberViewModel, action: () -> Unit) {
    viewModel.confirmEventFlow.collectLatest {
        action.invoke()
    }
}
