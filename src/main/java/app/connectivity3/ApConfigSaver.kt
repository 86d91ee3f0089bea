/*
 * Sets the Ap flag for one device type in the shared DeviceConfigCache map, then writes the whole
 * map out as JSON; invoke ignores its scope and just calls save.
 */
package app.connectivity3

import cn.taltenex.mercury.common.config.ConfigData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import org.json.JSONObject

class ApConfigSaver @JvmOverloads constructor(
    private val deviceType: String,
    private val enableAp: Boolean,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    // Launched by the gallery settings when the hotspot-transfer switch changes.
    override suspend fun invoke(scope: CoroutineScope) = save()

    fun save() {
        val ac = DeviceConfigCache.configData
        // A missing entry starts from a default ConfigData, so the first save for a type creates
        // it.
        val data = ac[deviceType] ?: ConfigData()
        val c = data.copy(feature_flags = data.feature_flags
            .copy(isEnableAp = if (enableAp) "1" else "0"))
        // The cache is updated before the try, so it keeps the new flag even when writing fails.
        ac[deviceType] = c

        try {
            val json = JSONObject().apply {
                ac.forEach { (key, value) ->
                    put(key, Gson().toJson(value))
                }
            }
            G7.w_2.a("sp_ab_config").b(
                "config_data",
                json.toString(),
                false
            )
            Timber.d("setEnableAp: deviceType = $deviceType, isEnableAp = $enableAp")
        } catch (e: Exception) {
            Timber.e(e, "Failed to save config data to SP")
        }
    }
}
