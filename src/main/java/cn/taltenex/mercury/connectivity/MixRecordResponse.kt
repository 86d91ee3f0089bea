package cn.taltenex.mercury.connectivity

/**
 * A BleResponse under the mix record key that carries only an Int type.
 */
data class MixRecordResponse(val type: Int) : BleResponse("ble.response.mix_record")
