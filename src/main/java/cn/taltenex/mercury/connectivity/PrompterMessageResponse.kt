/*
 * Wraps an outgoing prompter command Payload as a BLE response.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class PrompterMessageResponse(
    val payload: Payload,
): BleResponse("ble.response.prompter_message")
