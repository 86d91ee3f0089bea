/*
 * Fetches the user info; a valid response sets the session's user id and saves the info in the
 * auth repository, and a failure is only logged.
 */
package app.account

import app.account2.AccountResponseUtils
import cn.taltenex.mercury.network.NetworkResponse
import zf.d_2

class UserInfoFetcher(private val repository: AccountRepository) {

    suspend fun fetch() {
        val response = repository.accountApi.getUserInfo()
        if (AccountResponseUtils.isValidResponse(response)) {
            val userInfo = (response as NetworkResponse.Success).body.data
            d_2.a.a("Get user info success")
            repository.userSession.setUserId(
                repository.context,
                userInfo?.accountId.toString()
            )
            repository.authRepository.saveUserInfo2(userInfo)
        } else {
            d_2.a.m("Get user info failed")
        }
    }
}
