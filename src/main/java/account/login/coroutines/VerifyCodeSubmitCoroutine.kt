/*
 * Submits the entered code for the current bindInfo and routes the result. On failure it shows a
 * toast for the two known error codes and emits VerifyCodeLoginType.INSTANCE on messageEvents. A
 * new user moves to the CompleteUser step, and an existing user finishes by emitting true on
 * errorEvents. A null response changes nothing after loading is cleared. bindInfo must be set
 * before this runs, because it is force-unwrapped.
 */
package account.login.coroutines

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import cn.taltenex.mercury.R
import cn.taltenex.mercury.account.login.LoginViewModel
import app.lifecycle.showToastResource
import kotlin.coroutines.Continuation

/**
 * 提交验证码登录
 */
suspend fun LoginViewModel.verifyCodeSubmit(verifyCode: String) {
    loadingState.value = true
    val response = accountManager.submitVerifyCode(bindInfo!!, verifyCode)
    loadingState.value = false

    if (response != null) {
        if (response.data == null) {        //验证码提交失败
            if (response.errorCode == "VerifyCodeWrong") {
                getApplication<Application>().showToastResource(
                    R.string.account_toast_verify_code_incorrect,
                    ResourcesCompat.getDrawable(getApplication<Application>().resources, R.drawable.ng_tip_error, null)
                )
            } else if (response.errorCode == "MaxErrorReached") {
                getApplication<Application>().showToastResource(R.string.account_toast_submit_code_error)
            }

            // This is emitted after every failed submit, including error codes that show no toast.
            messageEvents.emit(VerifyCodeLoginType.INSTANCE)
        } else if (response.data.needCompleteUserInfo) {
            //全新用户，先补全资料
            stepState.value = LoginStep.CompleteUser
        } else {
            //已有用户，登录完成
            errorEvents.emit(true)
        }
    }
}

/** The block the login screen launches to submit the entered code. */
class VerifyCodeSubmitCoroutine(private val vm: LoginViewModel, private val code: String, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = vm.verifyCodeSubmit(code)
}
