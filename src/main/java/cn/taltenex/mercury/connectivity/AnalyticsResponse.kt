/*
 * Wraps a Payload in a BleResponse labelled with the analytics string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class AnalyticsResponse(
    val payload: Payload,
) : BleResponse("ble.response.analytics")
