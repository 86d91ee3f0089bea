/*
 * Logs each Wi-Fi connected value at debug level and does nothing else.
 */
package cn.taltenex.mercury.connectivity.tethering

import timber.log.Timber

class WifiConnectedLogger {
    suspend operator fun invoke(connected: Boolean) {
        Timber.d("Wi-Fi connected: $connected")
    }
}
