/*
 * Carries a pipeline Payload as a BLE request for prompter files.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class PrompterFileRequest(val payload: Payload): BleRequest("ble.response.prompter_file")
