package account.verify

import cn.taltenex.mercury.account.security.password.PasswordViewModel
import zf.Logger3

internal suspend fun PasswordViewModel.FinishEventListener(callback: () -> Unit) {
    Logger3.debug("listen to finish event")
    // The callback is attached to submitEventFlow instead of being called here.
    Be.H_2.j(
        submitEventFlow,
        BooleanTriggerContinuation(callback, null)
    )
}
