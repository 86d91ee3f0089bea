/*
 * Pairs by having the phone create the bond itself, mapping the boolean outcome to a
 * PairingResult.
 */
package cn.taltenex.mercury.connectivity.ble.client.usecase

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import cn.taltenex.mercury.connectivity.ble.client.PairingResult
import timber.log.Timber

/**
 * 手机发起配对
 */
class ManualPairByPhoneUseCase : UseCase<AbsBluetoothDevice, PairingResult> {

    @SuppressLint("MissingPermission")
    override suspend operator fun invoke(device: AbsBluetoothDevice): PairingResult {
        Timber.i("手机发起配对: $device")
        return if (device.createBond()) {
            // The success address comes from the wrapped platform device, so other device types
            // throw here.
            PairingResult.Success(((device as AndroidBluetoothDevice).platformDevice as BluetoothDevice).address)
        } else {
            PairingResult.Failed("手机发起配对失败")
        }
    }
}
