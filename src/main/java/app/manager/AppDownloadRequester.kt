/*
 * Looks up a package's store resource and answers the pending request identified by payloadId with
 * a download request built from that resource's package name and OSS URL.
 */
package app.manager

import app.install.InstallStatus
import app.install.Success
import cn.taltenex.mercury.app.AppManager.DownloadRequest
import cn.taltenex.mercury.app.data.remote.AppRes
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.AppMarketResponse
import timber.log.Timber

suspend fun AppMarketManager.appDownloadRequester(pkg: String, status: InstallStatus, payloadId: String) {
    val loader = AppMarketManager.getAppResByPkg(pkg)
    if (loader !is Success) {
        Timber.d("Get resource failed: $loader")
        // On lookup failure nothing is sent; the package's status is written back with the flag
        // set to true.
        AppMarketManager.updateStatus(pkg, status, true)
        return
    }
    val gson = AppMarketManager.getMarketRepository()
    val payload = Payload(payloadId, gson.h(DownloadRequest((loader.data as AppRes).packageName!!, (loader.data as AppRes).ossUrl!!)))
    AppMarketManager.sendResponse(AppMarketResponse(payload), false)
}
