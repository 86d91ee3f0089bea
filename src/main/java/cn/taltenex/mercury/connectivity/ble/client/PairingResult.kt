/*
 * Outcome of a pairing attempt: device address on success, or failure reason.
 */
package cn.taltenex.mercury.connectivity.ble.client

sealed class PairingResult {
    data class Success(val address: String = "") : PairingResult()
    data class Failed(val reason: String = "") : PairingResult()
}
