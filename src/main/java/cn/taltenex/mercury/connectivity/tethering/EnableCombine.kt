/*
 * Logs all four inputs, then returns true only when every one is true; any single false input
 * makes the result false.
 */
package cn.taltenex.mercury.connectivity.tethering

import timber.log.Timber

internal suspend fun combineEnable(
    btConnected: Boolean, tethering: Boolean, wifiDisconnected: Boolean, networkAvailable: Boolean
): Boolean {
    Timber.d("btConnected:$btConnected, tethering:$tethering, wifiDisconnected:$wifiDisconnected, networkAvailable:$networkAvailable")
    return btConnected && tethering && wifiDisconnected && networkAvailable
}
