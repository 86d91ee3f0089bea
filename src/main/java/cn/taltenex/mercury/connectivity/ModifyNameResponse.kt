package cn.taltenex.mercury.connectivity

/**
 * A BleResponse under the modify name key that carries the name as a String.
 */
data class ModifyNameResponse(val name: String) : BleResponse("ble.response.modify_name")
