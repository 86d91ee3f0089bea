/*
 * Wraps a pipeline payload as a BLE request under the geo-config key.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class GeoConfigRequest(
    val payload: Payload
) : BleRequest("ble.request.geo_config")
