package cn.taltenex.mercury.connectivity.ble.client

import logging.Logger

/**
 * Logs the whole pair, then its second element as the bond state.
 */
fun logBondState(p: Pair<*, Int>) = run {
    Logger.info("device $p bond state: ${p.second}")
}
