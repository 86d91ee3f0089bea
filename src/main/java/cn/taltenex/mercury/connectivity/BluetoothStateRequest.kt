/*
 * Bluetooth state request that wraps a Payload under its BleRequest type string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class BluetoothStateRequest(
    val payload: Payload,
) : BleRequest("ble.request.bluetooth_state")
