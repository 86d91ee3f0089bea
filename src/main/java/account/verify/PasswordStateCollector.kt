/*
 * Copies each value of errorEventFlow into the Compose state as a VerifyError, until the flow
 * completes or collection is cancelled.
 */
package account.verify

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.password.PasswordViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun PasswordViewModel.passwordStateCollector(
    sink: MutableState<VerifyError?>,
) {
    errorEventFlow.collectLatest {
        sink.value = it as VerifyError?
    }
}
