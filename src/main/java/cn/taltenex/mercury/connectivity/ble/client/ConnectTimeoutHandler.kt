/*
 * Handles a connect timeout on the client state machine: it disconnects with a Timeout cause
 * without closing GATT, stops every scan, lengthens the next timeout, and records a
 * connect-timeout error unless a scan timeout is already recorded.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.BleConnectCode
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectEventKt.getConnectErrorCode
import cn.taltenex.mercury.connectivity.ConnectEventKt.setConnectErrorCode
import timber.log.Timber

private suspend fun ConnectStateMachineClientImpl.onConnectTimeout() {
    Timber.w("Connect timeout..")
    bleClient.disconnect(false,ConnectStateMachine.DisconnectedCause.Timeout)
    bleScanner.stopAllScans()
    // Each timeout adds 10 s, capped at 30 s; for example 25000 becomes 30000.
    currentTimeout = (currentTimeout + 1e4.toLong()).coerceAtMost(30000L)
    if(getConnectErrorCode(storage) != BleConnectCode.ERROR_SCAN_TIMEOUT) {
        setConnectErrorCode(storage, BleConnectCode.ERROR_CONNECT_TIMEOUT)
    }
}
