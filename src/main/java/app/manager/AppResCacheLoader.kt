/*
 * Caches a package's remotely loaded resource by package name; failed loads leave the cache
 * untouched.
 */
package app.manager

import app.install.Success
import cn.taltenex.mercury.app.data.remote.AppRes

suspend fun AppMarketManager.appResCacheLoader(pkg: String) {
    val loader = AppMarketManager.getRemoteApi().loadAppResByPackage(pkg)
    if (loader is Success) {
        AppMarketManager.appResCache[pkg] = loader.data as AppRes?
    }
}
