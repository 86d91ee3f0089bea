/*
 * Requests a verification code for one bound account and maps the returned status into stepState.
 * isSubmitting is true while the request runs.
 */
package account.verify

import app.account.SendCodeAlert
import app.account.SendCodeError
import app.account.SendCodeFailure
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest
import cn.taltenex.mercury.account.security.password.PasswordViewModel
import timber.log.Timber
import kotlin.coroutines.Continuation

internal suspend fun PasswordViewModel.SendVerifyCode(bindInfo: BindInfo, isResend: Boolean) {
    isSubmitting.value = true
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
    isSubmitting.value = false
    // This log line runs for every status, including error and failure ones.
    Timber.d("Send verify code success: $status")
    // Error and failure statuses both set stepState to CodeSentState, an alert status is stored in
    // stepState itself, and any other status leaves stepState unchanged.
    when (status) {
        is SendCodeError, is SendCodeFailure -> {
            stepState.value = CodeSentState
        }
        is SendCodeAlert -> {
            stepState.value = status
        }
        else -> {}
    }
}

/** The block PasswordViewModel.startVerify launches. */
class SendVerifyCode(private val vm: PasswordViewModel, private val bindInfo: BindInfo, private val isResend: Boolean, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = vm.SendVerifyCode(bindInfo, isResend)
}
