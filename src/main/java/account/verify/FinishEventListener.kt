/*
 * Logs, then passes submitEventFlow and a BooleanTriggerContinuation wrapping callback to
 * Be.H_2.j.
 */
package account.verify

import cn.taltenex.mercury.account.security.password.PasswordViewModel
import timber.log.Timber

internal suspend fun PasswordViewModel.FinishEventListener(callback: () -> Unit) {
    Timber.d("listen to finish event")
    Be.H_2.j(
        submitEventFlow,
        BooleanTriggerContinuation(callback, null)
    )
}
