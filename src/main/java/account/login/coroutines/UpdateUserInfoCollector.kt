/*
 * Sends the given user info through the account manager while loadingState is true, then emits
 * true on errorEvents if the update succeeded, or logs a failure message otherwise.
 */
package account.login.coroutines

import cn.taltenex.mercury.account.login.LoginViewModel
import cn.taltenex.mercury.account.model.UserInfo
import kotlin.coroutines.Continuation

class UpdateUserInfoCollector(
    private val loginViewModel: LoginViewModel,
    private val userInfo: UserInfo,
    completion: Continuation<*>?
) : suspend (ye.x_2) -> Unit {

    override suspend fun invoke(scope: ye.x_2) {
        val loading = loginViewModel.loadingState
        loading.j(null, true)
        val success = loginViewModel.accountManager.updateUserInfo(userInfo)
        // Loading is cleared before branching, so both outcomes end with it false.
        loading.j(null, false)
        if (success) {
            loginViewModel.errorEvents.emit(true)
        } else {
            zf.d_2.a.a("Update user info failed")
        }
    }
}
