/*
 * Carries an incoming prompter command Payload as a BLE request.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class PrompterMessageRequest(val payload: Payload): BleRequest("ble.response.prompter_message")
