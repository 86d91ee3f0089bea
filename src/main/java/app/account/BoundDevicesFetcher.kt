/*
 * Requests the bound devices through the repository's API and writes them into the repository's
 * user info flow; an invalid response leaves that flow unchanged and is logged.
 */
package app.account

import app.account2.AccountResponseUtils
import cn.taltenex.mercury.network.NetworkResponse
import zf.d_2

class BoundDevicesFetcher(private val repository: AccountRepository) {

    suspend fun fetch() {
        val response = repository.accountApi.getBoundDevices()
        if (AccountResponseUtils.isValidResponse(response)) {
            repository.userInfoFlow.value = (response as NetworkResponse.Success).body.data!!
        } else {
            d_2.a.b("Get bound devices failed")
        }
    }
}
