/*
 * Mirrors the stored device list and the device at the paired address into read-only state flows,
 * and keeps common preferences and a settings flag in step with them. The init block starts two
 * collectors in appScope. One republishes each distinct device list, writes the serials and types
 * to preferences and sets or clears the flag. The other follows the paired address to its stored
 * device and, for each new address, folds incoming general settings into that device and writes it
 * back through update.
 */
package cn.taltenex.mercury.connectivity.device.data

import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import app.misc.PhoneNumberFormatter
import app.policy.PolicyLinkHelper
import app.connectivity3.SetFlagAction
import app.connectivity3.SettingsStore

class DeviceRepository(
    private val appScope: CoroutineScope, private val deviceDao: DeviceDao
) {
    private val _devices = MutableStateFlow<List<Device>>(emptyList())
    val devices: StateFlow<List<Device>> = _devices.asStateFlow()
    private val _currentDevice = MutableStateFlow<Device?>(null)
    val currentDevice: StateFlow<Device?> = _currentDevice.asStateFlow()

    init {
        deviceDao.observeAll().distinctUntilChanged().onEach { devices ->
            Timber.d("Devices updated: $devices")
            _devices.value = devices
            // Does not use the emitted list; it launches a separate IO read of all devices from
            // the DAO.
            updateMatchedDevices2Sp()
        }.onEach { devices ->
            // Only X2 devices: clear the flag; otherwise set it when any device supports AI
            val hasCx1 = devices.firstOrNull { DeviceKt.getSupportsAi(it) } != null
            // An empty list passes all() but fails isNotEmpty(), and hasCx1 is false, so the flag
            // is left as it was. A mix of X2 and other types sets the flag only if some device
            // supports AI.
            if (devices.isNotEmpty() && devices.all { it.type is Device.Type.X2 }) {
                PhoneNumberFormatter.setFlag(SettingsStore.dataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>, SetFlagAction(false, null))
            } else if (hasCx1) {
                PhoneNumberFormatter.setFlag(SettingsStore.dataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>, SetFlagAction(true, null))
            }
        }.launchIn(appScope)

        // When the paired address changes, flatMapLatest cancels the observation of the previous
        // address.
        ConnectivityStore.pairedAddress.flatMapLatest { address ->
            deviceDao.observeByAddress(address)
        }.distinctUntilChanged().onEach {
            // This runs before the address-based distinctUntilChanged, so field changes still
            // reach currentDevice. The settings observation restarts only when the address
            // differs, including a change between null and non-null.
            _currentDevice.value = it
            Timber.d("current device: ${currentDevice.value}")
        }.distinctUntilChanged { a, b ->
            a?.address == b?.address
        }.filterNotNull().flatMapLatest { dev ->
            observeDeviceInfo(dev)
        }.distinctUntilChanged().onEach {
            Timber.d("Device info updated: $it")
            update(it)
        }.launchIn(appScope)
    }

    /**
     * The device argument is used only in the log. Each non-null settings emission becomes a copy
     * carrying sn, name, type and cu from the settings, with modifiedAt set to the current time.
     */
    private fun observeDeviceInfo(device: Device): Flow<Device> {
        Timber.d("observeDeviceInfo() -> $device")
        return GeneralSettingsRepository.settingsSharedFlow.filterNotNull().mapNotNull {
            // Copies the latest current device rather than the one that started this flow, so
            // fields changed since then are kept. Settings seen while none is current (after an
            // unpair the feedback screen passes the last ones on) are skipped.
            val currentDev = _currentDevice.value ?: return@mapNotNull null
            currentDev.copy(
                sn = it.sn,
                name = it.deviceName,
                type = Device.Type.valueOf(it.deviceType),
                cu = it.cu,
                modifiedAt = System.currentTimeMillis(),
            )
        }.distinctUntilChanged()
    }

    /**
     * Serials and types are joined with ";" in DAO order, so index i of each string belongs to the
     * same device. For example, devices with serials A and B give "A;B". If getAllDevices returns
     * null, nothing is written.
     */
    private fun updateMatchedDevices2Sp() {
        appScope.launch(Dispatchers.IO) {
            deviceDao.getAllDevices()?.let {
                val matchedTypes = it.joinToString(";") { it.type.value }
                val matchedSns = it.joinToString(";") { it.sn }
                Timber.d("Devices updated: matchedTypes=$matchedTypes, \nmatchedSns=$matchedSns \n $it")
                PolicyLinkHelper.getCommonPrefs().apply {
                    prefs.edit().putString(glassSnKey, matchedSns).putString(glassTypeKey, matchedTypes).apply()
                }
            }
        }
    }

    internal suspend fun add(device: Device) {
        deviceDao.insert(device)
    }

    internal suspend fun remove(device: Device) =
        deviceDao.delete(device)

    /**
     * Called from init for settings-derived copies. It refreshes the preferences after each write.
     */
    internal suspend fun update(device: Device) {
        Timber.d("update() --> $device")
        deviceDao.updateDevice(device)
        updateMatchedDevices2Sp()
    }

}
