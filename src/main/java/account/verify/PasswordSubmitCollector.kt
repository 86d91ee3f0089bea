/*
 * Mirrors the view model's error events into the given Compose state; a non-null value that is not
 * a VerifyError makes the cast throw.
 */
package account.verify

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.account.security.password.PasswordViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun PasswordViewModel.passwordSubmitCollector(
    sink: MutableState<VerifyError?>,
) {
    errorEventFlow.collectLatest {
        sink.value = it as VerifyError?
    }
}
