/*
 * Compares two nullable devices by address and BLE role, logging both pairs first.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.device.data.Device
import timber.log.Timber

/**
 * When both devices are null, each side of both checks is null, so the result is true.
 */
val DeviceEquality = { device: Device?, other: Device? ->
    Timber.d("${device?.address} ${other?.address} ${device?.bleRole} ${other?.bleRole}")
    device?.address == other?.address && device?.bleRole == other?.bleRole
}
