/*
 * Pairs through a BLE client made for one device: invoke builds the client from the device address
 * and awaits its pairing result, and cleanup disconnects that client and drops it.
 */
package cn.taltenex.mercury.connectivity.ble.client.usecase

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import cn.taltenex.mercury.connectivity.ble.client.PairBleClient
import cn.taltenex.mercury.connectivity.ble.client.PairBleClientFactory
import cn.taltenex.mercury.connectivity.ble.client.PairingResult
import timber.log.Timber

/**
 * 眼镜发起配对
 */
class ManualPairByGlassesUseCase(
    private val pairBleClientFactory: PairBleClientFactory,
) : UseCase<AbsBluetoothDevice, PairingResult>, Cleanable {

    /**
     * Set by invoke and cleared by cleanup, so it is null before the first invoke.
     */
    private var pairBleClient: PairBleClient? = null

    @SuppressLint("MissingPermission")
    override suspend fun invoke(device: AbsBluetoothDevice): PairingResult {
        Timber.i("设备支持CTKD，连接设备BLE，由眼镜发起配对: $device")
        // Both casts require an AndroidBluetoothDevice wrapping a BluetoothDevice, or invoke
        // throws ClassCastException.
        pairBleClient =
            pairBleClientFactory.create(((device as AndroidBluetoothDevice).platformDevice as BluetoothDevice).address)
        return pairBleClient!!.pairWithDevice(device.platformDevice as BluetoothDevice)
    }

    override fun cleanup() {
        pairBleClient?.disconnect()
        // After clearing, a later invoke builds a fresh client.
        pairBleClient = null
    }
}
