/*
 * Asks the verify code controller to send a code to the chosen bind target and shows loading while
 * the request runs. If sending fails, the login flow goes back to the bind entry step. The wrapper
 * class lets the login screen launch this as a coroutine block.
 */
package account.login.coroutines

import app.account.SendCodeError
import app.account.SendCodeFailure
import cn.taltenex.mercury.account.login.LoginViewModel
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * 请求发送验证码
 */
suspend fun LoginViewModel.sendVerifyCode(bindType: BindInfo, force: Boolean) {
    loadingState.value = true
    val request = SendVerifyCodeRequest(bindType.nameForVerify(),
        2, bindType.areaCode, bindType.type)
    val state = verifyCodeController.send(request, force)
    loadingState.value = false
    Timber.i("Send verify code success: $state")

    // Both error outcomes send the user back to the bind entry step. Any other state leaves the
    // step unchanged.
    when (state) {
        is SendCodeError -> {
            stepState.value = LoginStep.EnterLoginBind
        }
        is SendCodeFailure -> {
            stepState.value = LoginStep.EnterLoginBind
        }
        else -> {}
    }
}

/** The block the login screen launches to send a code to [bindType]. */
class SendVerifyCodeCoroutine(private val vm: LoginViewModel, private val bindType: BindInfo, private val force: Boolean, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = vm.sendVerifyCode(bindType, force)
}
