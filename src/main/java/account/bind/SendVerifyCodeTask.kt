/*
 * Sends a verification code built from a BindInfo through verifyCodeController. isSending stays
 * true for the duration of the call. Depending on codeType and the result type, stepState may then
 * change. SendVerifyCodeTask wraps the call as a suspend lambda.
 */
package account.bind

import app.account.SendCodeError
import app.account.SendCodeFailure
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import timber.log.Timber
import kotlin.coroutines.Continuation

suspend fun sendVerifyCodeTask(viewModel: PhoneNumberViewModel, bindInfo: BindInfo, codeType: Int, isResend: Boolean) {
    viewModel.isSending.value = true
    val name = bindInfo.nameForVerify()
    val request = SendVerifyCodeRequest(
        name, codeType, bindInfo.areaCode, bindInfo.type
    )
    val result = viewModel.verifyCodeController.sendVerifyCode(request, isResend)
    viewModel.isSending.value = false
    Timber.d("Send verify code [$codeType] success: $result")
    // Only a SendCodeError or SendCodeFailure result reaches the when. Any other result leaves
    // stepState as it was, and codeType values other than 3 and 4 change nothing.
    if (result is SendCodeError || result is SendCodeFailure) {
        when (codeType) {
            4 -> viewModel.stepState.value = PhoneInputState.PHONE_TEMP_CHECKED
            3 -> {
                // For codeType 3, originalBindInfo is assigned before stepState changes.
                viewModel.originalBindInfo = bindInfo
                viewModel.stepState.value = PhoneInputState.ORIGINAL_PHONE_CHECKED
            }
        }
    }
}

/** The block PhoneNumberViewModel launches to send a code. */
class SendVerifyCodeTask(private val viewModel: PhoneNumberViewModel, private val bindInfo: BindInfo, private val codeType: Int, private val isResend: Boolean, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = sendVerifyCodeTask(viewModel, bindInfo, codeType, isResend)
}
