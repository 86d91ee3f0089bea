package rallavan

import app.auth.Authenticated
import cn.taltenex.mercury.account.model.LauncherResponse
import cn.taltenex.mercury.network.NetworkResponse
import retrofit2.http.DELETE
import retrofit2.http.Query

/** The AI data-improvement plan's backend: deletes the data collected for an account. */
interface RallaVanApi {
    @Authenticated
    @DELETE("rallavan/account")
    suspend fun deleteAccount(@Query("accountId") accountId: String): NetworkResponse<LauncherResponse<Any>, Any>
}
