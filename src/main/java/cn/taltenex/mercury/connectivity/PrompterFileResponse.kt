/*
 * Describes a prompter file sent by BtClient: its name, checksum and encoded contents.
 */
package cn.taltenex.mercury.connectivity

data class PrompterFileResponse(
    val fileName: String,
    val fileMd5:String,
    val file: String
): BleResponse("ble.response.prompter_file")
