package account.verify

import cn.taltenex.mercury.account.security.password.PasswordViewModel
import zf.Logger3

internal suspend fun PasswordViewModel.ModifyPasswordAction(code: String) {
    isSubmitting.j(null, true)
    val value =
        accountManager.modifyPassword(
            pendingInput,
            code,
            "+86",
            verifyType,
            currentInput
        )
    isSubmitting.j(null, false)
    // On success the navigate event is emitted before the submit result.
    if (value) {
        navigateEvents.emit(1)
        submitEvents.emit(true)
    } else {
        Logger3.error("Modify password error")
    }
}
