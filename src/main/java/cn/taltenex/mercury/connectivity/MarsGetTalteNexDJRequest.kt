package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.pull_taltenex_dj_switch; equality checks payload only.
 */
data class MarsGetTalteNexDJRequest(val payload: Payload) : BleRequest("ble.request.pull_taltenex_dj_switch")
