package cn.taltenex.mercury.connectivity.tethering

import log.Logger3

class WifiConnectedLogger {
    /**
     * Logs every value, including repeats; nothing here filters duplicates.
     */
    suspend operator fun invoke(connected: Boolean) {
        Logger3.debug("Wi-Fi connected: $connected")
    }
}
