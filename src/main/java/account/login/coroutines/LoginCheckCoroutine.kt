package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel

/**
 * 登录提交数据
 */
suspend fun LoginViewModel.loginCheck() {
    loadingState.value = true
    accountManager.checkLogin()
    // Loading ends before the user sync, so the sync and success post run without it.
    loadingState.value = false

    //更新用户信息
    authRepository.syncUser(false)

    //回传成功
    errorEvents.post(true)
}
