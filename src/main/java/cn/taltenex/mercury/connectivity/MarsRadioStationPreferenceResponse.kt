package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.radio_station_preference; equality checks payload only.
 */
data class MarsRadioStationPreferenceResponse(val payload: Payload) : BleResponse("ble.response.radio_station_preference")
