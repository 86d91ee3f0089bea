/*
 * Loads the bind info list through the repository's API and stores it in the bound device flow; an
 * invalid response is logged instead.
 */
package app.account

import app.account2.AccountResponseUtils
import cn.taltenex.mercury.network.NetworkResponse
import zf.d_2

class BindInfoFetcher(private val repository: AccountRepository) {
    suspend fun fetch() {
        val result = repository.accountApi.getBindInfoList()
        if (AccountResponseUtils.isValidResponse(result)) {
            repository.boundDeviceFlow.value = (result as NetworkResponse.Success).body.data!!
        } else {
            d_2.a.b("Get bind info failed")
        }
    }
}
