package cn.taltenex.mercury.connectivity

/**
 * A BleRequest under the mix shot key that carries a single Int type value.
 */
data class MixShotRequest(val type:Int) : BleRequest("ble.request.mix_shot")
