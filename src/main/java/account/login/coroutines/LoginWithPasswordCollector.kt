package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.LoginResponse
import app.lifecycle.ToastUtils
import android.app.Application
import cn.taltenex.mercury.R
import kotlin.coroutines.Continuation

class LoginWithPasswordCollector(
    private val loginViewModel: LoginViewModel,
    private val bindInfo: BindInfo,
    private val passwd: String,
    completion: Continuation<*>?
) : suspend (ye.x_2) -> Unit {

    override suspend fun invoke(scope: ye.x_2) {
        val loading = loginViewModel.loadingState
        loading.j(null, true)
        zf.d_2.a.a("loginWithPassword")
        val accountResponse = loginViewModel.accountManager.login(bindInfo, passwd)
        // Loading is reset before the result is examined, so every outcome below runs with loading
        // false.
        loading.j(null, false)

        val step = loginViewModel.stepState
        // A null response sets the step to Idle, the entry page. A response without data shows a toast only for
        // the two known codes but emits PasswordLoginType for every such error. Data needing more
        // user info moves to NeedUserInfo instead of success.
        if (accountResponse == null) {
            step.j(null, Idle)
        } else if (accountResponse.data == null) {
            val errorCode = accountResponse.errorCode
            val application = loginViewModel.getApplication<Application>()
            if (errorCode == "AccountPasswordError") {
                ToastUtils.showToastResource(application, R.string.login_wrong_password)
            } else if (errorCode == "PwdErrorCountMax") {
                ToastUtils.showToastResource(application, R.string.login_too_many_attempts)
            }
            // Emit error event to UI
            loginViewModel.messageEvents.emit(PasswordLoginType.INSTANCE)
        } else if ((accountResponse.data as LoginResponse).needCompleteUserInfo) {
            step.j(null, LoginStep.CompleteUser)
        } else {
            loginViewModel.errorEvents.emit(true)
        }
    }
}
