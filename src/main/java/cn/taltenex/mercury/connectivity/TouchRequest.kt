/*
 * Carries one integer type in a BleRequest tagged "ble.request.touch".
 */
package cn.taltenex.mercury.connectivity

data class TouchRequest(
    val type: Int
): BleRequest("ble.request.touch")
