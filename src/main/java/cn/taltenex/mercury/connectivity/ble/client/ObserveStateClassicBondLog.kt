/*
 * Logs a pair and its Int second value at info level.
 */
package cn.taltenex.mercury.connectivity.ble.client

import timber.log.Timber

fun logBondState(p: Pair<*, Int>) = run {
    Timber.i("device $p bond state: ${p.second}")
}
