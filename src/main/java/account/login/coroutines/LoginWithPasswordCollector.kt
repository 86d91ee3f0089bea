package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.LoginResponse
import app.lifecycle.ToastUtils

class LoginWithPasswordCollector(
    private val loginViewModel: LoginViewModel,
    private val bindInfo: BindInfo,
    private val passwd: String
) : suspend (ye.x_2) -> Unit {

    override suspend fun invoke(scope: ye.x_2) {
        val loading = loginViewModel.isLoading
        loading.j(null, true)
        zf.d_2.a.a("loginWithPassword")
        val accountResponse = loginViewModel.authRepository.login(bindInfo, passwd)
        // Loading is reset before the result is examined, so every outcome below runs with loading
        // false.
        loading.j(null, false)

        val step = loginViewModel.step
        // A null response marks the step Failed. A response without data shows a toast only for
        // the two known codes but emits PasswordLoginType for every such error. Data needing more
        // user info moves to NeedUserInfo instead of success.
        if (accountResponse == null) {
            step.j(null, SyncState.Failed)
        } else if (accountResponse.data == null) {
            val errorCode = accountResponse.errorCode
            val application = loginViewModel.application
            if (errorCode == "AccountPasswordError") {
                ToastUtils.showToast(application, 2132017236)
            } else if (errorCode == "PwdErrorCountMax") {
                ToastUtils.showToast(application, 2132017237)
            }
            // Emit error event to UI
            loginViewModel.errorEvents.emit(PasswordLoginType)
        } else if ((accountResponse.data as LoginResponse).needCompleteUserInfo) {
            step.j(null, SyncState.NeedUserInfo)
        } else {
            loginViewModel.loginSuccess.b(true)
        }
    }
}
