/*
 * Fetches the account status through the repository's API and publishes it to the login step flow;
 * an invalid response is only logged.
 */
package app.account

import app.account2.AccountResponseUtils
import cn.taltenex.mercury.network.NetworkResponse
import zf.d_2

class AccountStatusFetcher(private val repository: AccountRepository) {

    suspend fun fetch() {
        val response = repository.accountApi.getAccountStatus()
        if (AccountResponseUtils.isValidResponse(response)) {
            // A valid response with null data publishes 0.
            repository.loginStepFlow.value = (response as NetworkResponse.Success).body.data ?: 0
        } else {
            d_2.a.b("Get account status failed")
        }
    }
}
