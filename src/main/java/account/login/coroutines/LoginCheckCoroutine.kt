package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel
import kotlin.coroutines.Continuation

/**
 * 登录提交数据
 */
suspend fun LoginViewModel.loginCheck() {
    loadingState.value = true
    accountManager.skipUserInfo()
    // Loading ends before the user sync, so the sync and success post run without it.
    loadingState.value = false

    //更新用户信息
    authRepository.saveNeedToCompleteUserInfo2(false)

    //回传成功
    errorEvents.emit(true)
}

/** The block the profile step launches when the user skips it. */
class LoginCheckCoroutine(private val vm: LoginViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = vm.loginCheck()
}
