package cn.taltenex.mercury.connectivity.tethering

import logging.Logger

/**
 * Logs every value it is given, including unchanged repeats.
 */
internal suspend fun logBtConnected(connected: Boolean) {
    Logger.log("BLE connected: $connected")
}
