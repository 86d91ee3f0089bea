package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.pull_taltenex_dj_switch; equality checks payload only.
 */
data class MarsGetTalteNexDJResponse(val payload: Payload) : BleResponse("ble.response.pull_taltenex_dj_switch")
