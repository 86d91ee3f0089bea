/*
 * Wraps a Payload as a BleRequest tagged with "ble.request.logcat_result".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class LogcatRequest(val payload: Payload) :
    BleRequest("ble.request.logcat_result")
