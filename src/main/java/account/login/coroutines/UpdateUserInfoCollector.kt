package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel
import cn.taltenex.mercury.account.model.UserInfo

class UpdateUserInfoCollector(
    private val loginViewModel: LoginViewModel,
    private val userInfo: UserInfo?
) : suspend (ye.x_2) -> Unit {

    override suspend fun invoke(scope: ye.x_2) {
        val loading = loginViewModel.isLoading
        loading.j(null, true)
        val success = loginViewModel.authRepository.updateUserInfo(userInfo)
        loading.j(null, false)
        // Only a successful update sets loginSuccess. A failure is just logged, leaving login
        // state untouched.
        if (success) {
            loginViewModel.loginSuccess.b(true)
        } else {
            zf.d_2.a.a("Update user info failed")
        }
    }
}
