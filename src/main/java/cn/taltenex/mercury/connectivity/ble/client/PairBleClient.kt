/*
 * Pairs with a BLE device by connecting through the wrapped BleClient, waiting up to ten seconds
 * for its service connection, then writing a fixed payload to the pairing characteristic. Every
 * other IBleClient call is delegated straight to that same client. The outcome comes back as a
 * PairingResult, and the connection stays open only after a successful write.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.util.CHARACTERISTIC_UUID_PAIR
import cn.taltenex.mercury.connectivity.util.SERVICE_UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

@SuppressLint("MissingPermission")
class PairBleClient internal constructor(private val bleClient: BleClient) : IPairBleClient, IBleClient by bleClient {
    companion object {
        private const val TAG = "PairBleClient"
        private const val TIMEOUT_CONNECT_FOR_PAIRING_MS = 10000L
        private val PAIR_PAYLOAD = byteArrayOf(0xa5.toByte(), 0x00.toByte(), 0x00.toByte(), 0x01.toByte())
    }

    override suspend fun pairWithDevice(device: BluetoothDevice): PairingResult {
        // The connection is dropped on every path except a successful pairing
        var paired = false
        try {
            bleClient.connect(device)
            withTimeout(TIMEOUT_CONNECT_FOR_PAIRING_MS) {
                // first with a predicate skips any false emissions and resumes on the first true
                // one, so the timeout covers both the link and service setup.
                bleClient.serviceConnected.first { connected -> connected }
            }
            val writeResult = bleClient.sendRawData(
                    SERVICE_UUID,
                    CHARACTERISTIC_UUID_PAIR,
                    PAIR_PAYLOAD
                )
            // A false from the write gives Failed, and the finally block then drops the
            // connection.
            if (!writeResult) {
                return PairingResult.Failed("Write characteristic failed")
            }
            paired = true
            return PairingResult.Success(device.address)
        } catch (e: TimeoutCancellationException) {
            return PairingResult.Failed( "Connection timed out")
        } catch (e: CancellationException) {
            // Rethrowing keeps the caller's cancellation intact, while finally still disconnects.
            throw e
        } catch (e: Exception) {
            return PairingResult.Failed( "Error: ${e.message}")
        } finally {
            if (!paired) {
                // Every unpaired exit, including a write failure or an exception, reports the
                // Timeout cause.
                bleClient.disconnect(false, ConnectStateMachine.DisconnectedCause.Timeout)
            }
        }
    }
}
