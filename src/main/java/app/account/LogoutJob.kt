/*
 * Logs the user out on the server, unbinds the push account when the server accepts, then clears
 * local state through the repository. It can be called directly or passed as a suspend block that
 * receives a CoroutineScope.
 */
package app.account

import app.account2.AccountResponseUtils
import cn.taltenex.mercury.push.PushManager
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.amap.api.col._3nl.E2
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class LogoutJob(private val repository: AccountRepository, completion: Any? = null) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; invoking simply runs the logout.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = repository.let {
            it.accountApi.logout()
        }

        if (AccountResponseUtils.isValidResponse(response)) {
            PushManager.appContext
            // 解绑阿里推送账号
            PushServiceFactory.getCloudPushService().unbindAccount(E2())

            Timber.i("Logout success")
        } else {
            Timber.w("Logout failed")
        }
        // Runs whether or not the server call succeeded, so local logout never depends on the
        // network.
        repository.logout()
    }
}
