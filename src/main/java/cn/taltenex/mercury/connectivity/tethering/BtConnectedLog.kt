/*
 * Logs the connected flag at debug level through Timber.
 */
package cn.taltenex.mercury.connectivity.tethering

import timber.log.Timber

internal suspend fun logBtConnected(connected: Boolean) {
    Timber.d("BLE connected: $connected")
}
