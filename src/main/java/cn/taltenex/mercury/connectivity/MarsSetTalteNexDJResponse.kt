/*
 * Carries a Payload in a BleResponse under the fixed DJ switch key string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class MarsSetTalteNexDJResponse(val payload: Payload) : BleResponse("ble.response.switch_taltenex_dj")
