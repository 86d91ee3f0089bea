/*
 * When invoked as a suspending lambda, it first fetches the device type through AppMarketManager.
 * Only after that returns does it store the settings' firmware version in
 * RequestParams.glassesVersion and under the glassesVersion key of RequestParams.params.
 */
package app.connection2

import cn.taltenex.mercury.app.data.remote.RequestParams
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import app.manager.AppMarketManager

class FirmwareVersionUpdater(private val deviceType: String, private val settings: GeneralSettingsRequest.GeneralSettings, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        AppMarketManager.fetchDeviceType(deviceType)
        val version = settings.firmwareVersion
        RequestParams.glassesVersion = version
        RequestParams.params.put("glassesVersion", RequestParams.glassesVersion)
    }
}
