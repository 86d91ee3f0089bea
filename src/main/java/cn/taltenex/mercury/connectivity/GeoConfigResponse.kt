/*
 * Wraps a pipeline payload as a BLE response under the geo-config key.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class GeoConfigResponse(
    val payload: Payload
) : BleResponse("ble.response.geo_config")
