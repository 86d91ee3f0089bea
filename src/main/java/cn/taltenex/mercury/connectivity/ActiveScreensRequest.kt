package cn.taltenex.mercury.connectivity

/**
 * The glasses' screen and link states under the fixed key ble.request.active_screens; equality
 * checks screenState only.
 */
data class ActiveScreensRequest(val screenState: BluetoothStateData) : BleRequest("ble.request.active_screens")
