package account.verify

import cn.taltenex.mercury.account.security.password.PasswordViewModel
import zf.Logger3

internal suspend fun PasswordViewModel.VerifyCodeCheck(code: String) {
    isSubmitting.j(null, true)
    val bindInfo = selectedBindInfo!!
    val error = verifyCodeController.checkVerifyCode(
        bindInfo,
        code,
        scene.index
    )
    isSubmitting.j(null, false)
    // A null or blank result means success; the code is kept in pendingInput, which
    // FindPasswordCheck requires.
    if (error.isNullOrBlank()) {
        pendingInput = code
        stepState.j(null, ErrorState)
    } else {
        errorEvents.emit(error)
        Logger3.error("Check verify code error")
    }
}
