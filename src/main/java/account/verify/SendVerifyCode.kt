package account.verify

import app.account.SendCodeAlert
import app.account.SendCodeError
import app.account.SendCodeFailure
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest
import cn.taltenex.mercury.account.security.password.PasswordViewModel
import zf.Logger3

internal suspend fun PasswordViewModel.SendVerifyCode(bindInfo: BindInfo, isResend: Boolean) {
    isSubmitting.j(null, true)
    val status =
        verifyCodeController.sendVerifyCode(
            SendVerifyCodeRequest(
                bindInfo.nameForVerify(),
                scene.index,
                bindInfo.areaCode,
                bindInfo.type
            ),
            isResend
        )
    isSubmitting.j(null, false)
    // This logs every status, errors included, because it runs before the status is checked.
    Logger3.debug("Send verify code success: $status")
    // Error and failure both move the step to CodeSentState, an alert goes to stepFlow, and any
    // other status changes nothing.
    when (status) {
        is SendCodeError, is SendCodeFailure -> {
            stepState.j(null, CodeSentState)
        }
        is SendCodeAlert -> {
            stepFlow.emit(status)
        }
        else -> {}
    }
}
