package app.manager

import app.install.AppInfo
import app.install.Success
import cn.taltenex.mercury.app.data.remote.AppRes
import kotlinx.coroutines.flow.FlowCollector

suspend fun AppMarketManager.appVersionEnricher(appInfos: List<AppInfo>, collector: FlowCollector<List<AppInfo>>) {
    val copy = appInfos.map { app ->
        val version = getAppResByPkg(app.packageName)
        // Failed lookups keep the entry unchanged; missing remote values become an empty name and
        // version code 0.
        if (version is Success) {
            AppInfo.copy(app, null, null, 0L, (version.data as AppRes).versionName ?: "", ((version.data as AppRes).versionCode ?: 0).toLong(), false, null, 0x1432)
        } else {
            app
        }
    }
    collector.emit(copy)
}

/**
 * The flow block form its callers construct (the last argument is their unused continuation): emits
 * the list once, with each app's version filled in from the store.
 */
class AppVersionEnricher(private val appInfos: List<*>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (FlowCollector<List<AppInfo>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<List<AppInfo>>) {
        AppMarketManager.appVersionEnricher(appInfos as List<AppInfo>, collector)
    }
}
