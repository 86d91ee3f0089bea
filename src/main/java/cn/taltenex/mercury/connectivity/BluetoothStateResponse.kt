/*
 * Bluetooth state response that wraps a Payload under its BleResponse type string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class BluetoothStateResponse(
    val payload: Payload,
) : BleResponse("ble.response.bluetooth_state")
