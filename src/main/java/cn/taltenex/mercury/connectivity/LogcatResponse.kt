/*
 * Carries an enable flag as a BleResponse tagged "ble.response.do_logcat".
 */
package cn.taltenex.mercury.connectivity

data class LogcatResponse(val enable: Boolean) :
    BleResponse("ble.response.do_logcat")
