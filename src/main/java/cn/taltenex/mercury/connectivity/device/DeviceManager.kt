/*
 * Keeps the device list and current device, both taken straight from the repository, and reacts to
 * connection events around them. Adding a device stores it, switches to it and only then publishes
 * it on the added flow. Deleting publishes the device on the removed flow before removing it from
 * the repository, and a delete with a reason also disconnects, removes the bond and clears the
 * stored pairing. Switching disconnects the previous current device in the background and saves or
 * clears the paired address. Two collectors started at construction delete devices that report a
 * disconnect, and turn connect requests from other devices into a pending request plus a dialog
 * event.
 */
package cn.taltenex.mercury.connectivity.device

import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.DeviceConnectionController
import cn.taltenex.mercury.connectivity.MultiDeviceRequest
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.connectivity.device.data.DeviceRepository
import app.connectivity3.DialogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import org.greenrobot.eventbus.EventBus

/**
 * Device Manager
 */
class DeviceManager(
    private val appScope: CoroutineScope,
    private val deviceRepo: DeviceRepository,
    private val deviceConnCtrl: DeviceConnectionController,
) {

    val devices: StateFlow<List<Device>> = deviceRepo.devices
    val currentDevice: StateFlow<Device?> = deviceRepo.currentDevice

    /**
     * Holds at most one pending connect request from a device that is not current, because it is
     * only set while empty.
     */
    private val _connectRequest = MutableStateFlow<Device?>(null)
    val connectRequest = _connectRequest.asStateFlow()
    /**
     * Last removed device; as a StateFlow it keeps only the latest value and does not re-deliver
     * an equal one.
     */
    private val _deviceRemovedFlow = MutableStateFlow<Device?>(null)
    val deviceRemovedFlow = _deviceRemovedFlow.asStateFlow()
    private val _deviceAddedFlow = MutableStateFlow<Device?>(null)
    val deviceAddedFlow = _deviceAddedFlow.asStateFlow()

    init {
        deviceConnCtrl.disconnectFromDeviceEvent
            .onEach { (address, _) ->
                if (devices.value.find { it.address == address } != null) {
                    // Goes through the public delete, so a disconnect of the current device also
                    // unbonds it with the Normal reason and switches to another listed device.
                    deleteDevice(address)
                }
            }
            .launchIn(appScope)

        // Requests for the current device are dropped, and a connect from an address not in the
        // list is ignored after the lookup.
        BleRequestPipeline.observe()
            .filter { it is MultiDeviceRequest }
            .map { it as MultiDeviceRequest }
            .filter { req ->
                req.device != currentDevice.value?.address
            }
            .onEach { req ->
                if (req.payload.cmd == "connect") {
                    devices.value
                        .find { it.address == req.device }
                        ?.also { dev ->
                            _connectRequest.compareAndSet(expect = null, update = dev)

                            EventBus.getDefault().post(DialogEvent("bt_connect_request"))
                        }
                }
            }
            .launchIn(appScope)
    }

    private suspend fun deleteDevice(device: Device, reason: ConnectStateMachine.UnpairReason? = null) {
        Timber.d("deleteDevice: ${device.address}, reason=$reason")
        // Only a delete with a reason touches the link, by disconnecting, removing the bond and
        // clearing saved pairing; without one the device is just dropped from the list.
        if (reason != null) {
            Timber.d("reason is not null")
            deviceConnCtrl.disconnectAndRemoveBond(device, reason)
            ConnectivityStore.clearPairedInfo()
        }
        // Published before the repository removal, so observers may still find the device in the
        // list.
        _deviceRemovedFlow.value = device
        deviceRepo.remove(device)
    }

    fun addDevice(
        address: String,
        type: Device.Type,
        bleRole: Int = -1,
    ) {
        Timber.d("addDevice(address=$address,type=$type, bleRole=$bleRole)")
        addDevice(
            Device(
                address = address,
                type = type,
                bleRole = bleRole
            )
        )
    }

    private fun addDevice(device: Device) {
        appScope.launch {
            deviceRepo.add(device)
            // The paired address is saved by the switch before the added flow is set.
            switchToDevice(device)
            _deviceAddedFlow.value = device
        }
    }

    fun deleteDevice(address: String) {
        appScope.launch {
            devices.value.find { it.address == address }?.also { device ->
                if (device.address == currentDevice.value?.address) {
                    // The current device goes through deleteCurrentDevice so that a replacement is
                    // chosen.
                    deleteCurrentDevice()
                } else {
                    deleteDevice(device)
                }
            }
        }
    }

    fun acceptDevice(device: Device) {
        switchToDevice(device)
    }

    suspend fun confirmDevice(device: Device) {
        val newDevice = device.copy(isConfirmed = true)
        deviceRepo.update(newDevice)
    }

    fun deleteAll(reason: ConnectStateMachine.UnpairReason) {
        devices.value.forEach { device ->
            appScope.launch {
                // Only the current device gets the reason, so only it is unbonded; currentDevice
                // is read when each coroutine runs.
                deleteDevice(device, reason = if (device.address == currentDevice.value?.address) {
                    reason
                } else null)
            }
        }
    }

    fun deleteCurrentDevice(reason: ConnectStateMachine.UnpairReason = ConnectStateMachine.UnpairReason.Normal) {
        // With no current device nothing is deleted; it switches to the first listed device, or
        // clears pairing when the list is empty.
        if (currentDevice.value == null) {
            Timber.w("current device is null")
            switchToDevice(devices.value.firstOrNull())
            return
        }
        appScope.launch {
            val device = currentDevice.value!!
            deleteDevice(device, reason)
            // With devices A and B and A current, A is deleted and B becomes the target; with only
            // A, null is passed and pairing is cleared.
            switchToDevice(devices.value.firstOrNull { it.address != device.address })
        }
    }

    // 拒绝设备连接请求
    fun rejectDevice(address: String) {
        appScope.launch {
            deviceConnCtrl.disconnect(address, false)
        }
    }

    // 重置已添加的设备 ==> null
    fun resetAddedDevice() {
        _deviceAddedFlow.value = null
    }

    // 切换到具体的设备
    fun switchToDevice(device: Device?) {
        Timber.d("switchToDevice() --> $device")
        // A switch to the device that is already current is ignored; a null or blank target still
        // disconnects the old device and clears pairing.
        if (device != null && device.address.isNotBlank() && device.address == currentDevice.value?.address) {
            Timber.w("can not switch to current device")
            return
        }
        currentDevice.value?.also { oldDevice ->
            appScope.launch {
                // The disconnect runs in a coroutine, so the paired address below may be saved
                // before it happens.
                deviceConnCtrl.disconnect(oldDevice.address)
            }
        }
        // currentDevice is never written here; only the paired address is saved or cleared.
        if (device != null && device.address.isNotBlank()) {
            ConnectivityStore.savePairedAddress(device.address)
        } else {
            ConnectivityStore.clearPairedInfo()
        }
    }

    suspend fun updateDevice(device: Device) {
        deviceRepo.update(device)
    }

    // Stores the BLE role found for the glasses (0 server, 1 client).
    suspend fun updateBleRole(device: Device, bleRole: Int) {
        // Stores a copy with the new role, so the passed device object keeps its old value.
        deviceRepo.update(device.copy(bleRole = bleRole))
    }
}
