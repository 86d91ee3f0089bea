package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.log_task_progress; equality checks payload only.
 */
data class MarsLogTaskProgressRequest(val payload: Payload) : BleRequest("ble.request.log_task_progress")
