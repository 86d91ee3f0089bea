/*
 * Wraps a Payload in a BleResponse tagged with the fixed radio station state key.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class MarsRadioStationStateResponse(val payload: Payload) : BleResponse("ble.response.radio_station_state")
