package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.radio_station_state; equality checks payload only.
 */
data class MarsRadioStationStateRequest(val payload: Payload) : BleRequest("ble.request.radio_station_state")
