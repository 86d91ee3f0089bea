package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.log_finish_task; equality checks payload only.
 */
data class MarsFinishTaskResponse(val payload: Payload) : BleResponse("ble.response.log_finish_task")
