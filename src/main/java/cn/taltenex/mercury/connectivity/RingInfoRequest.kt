/*
 * Request carrying a nested RingInfo with name, battery, connection status and a map from function
 * id to function status.
 */
package cn.taltenex.mercury.connectivity

data class RingInfoRequest(
    val ringInfo: RingInfo
) : BleRequest("ble.request.ring.info") {
    /**
     * Being a data class, equality and copy cover all four fields, including the map.
     */
    data class RingInfo(
        val name: String,           // 名称
        val battery: Int,           // 电池信息
        val connectStatus: Int,     // 连接状态
        val functionMap: Map<String, Int> // functionId->funcStatus
    ) {
        companion object {
            const val RING_DOUBLE_CLICK = "doubleClick"
        }
    }
}
