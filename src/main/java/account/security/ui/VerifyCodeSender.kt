/*
 * Requests a verification code for the bound phone. It sets the view model's loading flag around
 * the send call and emits true on messageEvents when the send fails.
 */
package account.security.ui

import app.account.SendCodeError
import app.account.SendCodeFailure
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest
import cn.taltenex.mercury.account.security.AccountSecurityViewModel
import kotlinx.coroutines.CoroutineScope

class VerifyCodeSender(private val viewModel: AccountSecurityViewModel, ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoadingState.value = true
        // findPhoneBindInfo is called three times and must return non-null each time, or the !!
        // throws.
        val request = SendVerifyCodeRequest(
            viewModel.findPhoneBindInfo()!!.nameForVerify(),
            5,
            viewModel.findPhoneBindInfo()!!.areaCode,
            viewModel.findPhoneBindInfo()!!.type
        )
        val result = viewModel.verifyCodeController.sendVerifyCode(request, false)
        viewModel.isLoadingState.value = false
        zf.d_2.a.a("Send verify code success: $result")
        // Both SendCodeError and SendCodeFailure count as failure; any other result emits nothing.
        if (result is SendCodeError || result is SendCodeFailure) {
            viewModel.messageEvents.emit(true)
        }
    }
}
