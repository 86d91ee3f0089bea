/*
 * Every connection state emission triggers a sync that reads the first general settings. If
 * DeviceConfigCache marks that device type as modified, the sync stops. Otherwise it requests user
 * config data from the app market API, passing the account id, phone make and model, firmware
 * version, OS version and a device type string. A successful result goes into
 * DeviceConfigCache.configData, and the whole map is then serialised to JSON and passed to G7.w_2
 * under config_data. A failed result is only logged.
 */
package app.connection2

import android.os.Build
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.common.config.ConfigData
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.MainActivity
import app.connectivity3.DeviceConfigCache
import app.glasses.FlowCollectorSwitch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import timber.log.Timber
import app.manager.AppMarketManager
import app.install.Success
import org.json.JSONObject

class GeneralSettingsCollector(private val activity: MainActivity) : FlowCollector<ConnectStateMachine.State> {

    // The emitted state itself is not used; every emission triggers a config sync.
    override suspend fun emit(value: ConnectStateMachine.State) {
        syncUserConfig()
    }

    suspend fun syncUserConfig() {
        val generalSettingsFlow = GeneralSettingsRepository.generalSettings
        // first() suspends until the settings flow emits. If the value is not GeneralSettings, the
        // cast throws ClassCastException.
        val settings = FlowCollectorSwitch(generalSettingsFlow, 26).first() as GeneralSettingsRequest.GeneralSettings
        
        val deviceType = settings.deviceType
        val deviceTypeStr = Device.Type.Companion.valueOf(deviceType).value
        // replace removes every occurrence of that fixed text from the type name before it is
        // sent.
        val formattedDeviceType = deviceTypeStr.replace("Acme", "")
        
        // A device type with no entry in configModified counts as not modified, so the request
        // goes ahead.
        val isModified = DeviceConfigCache.configModified[settings.deviceType] ?: false
        
        if (isModified) {
            Timber.i("Config already modified for deviceType: " + deviceType)
            return
        }

        val userInfo: UserInfo? = activity.authRepository.userInfoFlow.first()
        // With no user, the safe call yields null and toString turns it into the string "null",
        // which is then sent as the account id.
        val accountId = userInfo?.accountId.toString()
        
        val deviceName = Build.MANUFACTURER + " " + Build.MODEL
        val firmwareVersion = settings.firmwareVersion
        val osVersion = "Android " + Build.VERSION.RELEASE
        
        val appMarketApi = AppMarketManager.getRemoteApi()
        val result = appMarketApi.loadUserConfigData(
            accountId,
            deviceName,
            firmwareVersion,
            "2.1.8",
            osVersion,
            formattedDeviceType
        )
        
        if (result is Success) {
            val currentConfigs = DeviceConfigCache.configData
            val data = result.data as ConfigData
            // The new data replaces any earlier entry for this device type before the map is
            // saved, so the saved JSON includes every type cached so far.
            currentConfigs.put(settings.deviceType, data)
            
            // Errors while serialising or saving are logged and not rethrown, so the in-memory
            // cache keeps the new entry even if saving fails; a non-String key also lands here
            // through its failed cast.
            try {
                val jsonObject = JSONObject()
                for (entry in currentConfigs.entries) {
                    jsonObject.put(entry.key as String, ta.l_2().h(entry.value as ConfigData))
                }
                G7.w_2.a("sp_ab_config").b("config_data", jsonObject.toString(), false)
                Timber.i("Save ConfigDataMap: $jsonObject")
            } catch (e: Exception) {
                Timber.e(e, "Failed to save config data to SP")
            }
            Timber.i("getUserConfigData [success]: deviceType:" + deviceType + " " + result.data)
        } else {
            Timber.e("getUserConfigData [fail]: deviceType:" + deviceType + " " + result)
        }
    }
}
