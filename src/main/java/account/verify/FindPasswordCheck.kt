package account.verify

import cn.taltenex.mercury.account.security.password.PasswordViewModel
import zf.Logger3

internal suspend fun PasswordViewModel.FindPasswordCheck(code: String) {
    isSubmitting.j(null, true)
    // Both selectedBindInfo and pendingInput must be non-null here; either being null throws.
    val error = accountManager.findPassword(
        selectedBindInfo!!.nameForVerify(),
        pendingInput!!,
        code,
        selectedBindInfo!!.areaCode
    )
    isSubmitting.j(null, false)
    // Only a true result reaches submitEvents; false is just logged.
    if (error) {
        submitEvents.b(true)
    } else {
        Logger3.error("Find password error")
    }
}
