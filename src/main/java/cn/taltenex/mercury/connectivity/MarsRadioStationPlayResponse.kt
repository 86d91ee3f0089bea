package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.radio_station_play; equality checks payload only.
 */
data class MarsRadioStationPlayResponse(val payload: Payload) : BleResponse("ble.response.radio_station_play")
