package cn.taltenex.mercury.connectivity

/**
 * A BleResponse under the mix shot key that carries a single Int type value.
 */
data class MixShotResponse(val type:Int) : BleResponse("ble.response.mix_shot")
