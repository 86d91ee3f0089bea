/*
 * Runs one integer-selected rule on each value from an upstream flow, casting, filtering or
 * parsing it, and passes the result to the downstream collector. The mode is fixed at
 * construction, so every value in a flow goes through the same branch. Casting branches assume the
 * upstream type matches the mode, and a mismatch throws a ClassCastException out of emit.
 * Filtering branches drop values that don't match and emit nothing. Any mode outside 0 to 28 reads
 * a boolean preference.
 */
package app.dispatch3

import androidx.datastore.preferences.core.Preferences
import app.manager.AppMarketManager
import app.connectivity3.SettingsStore
import cn.taltenex.mercury.app.AppManager
import cn.taltenex.mercury.common.pipeline.Intent
import cn.taltenex.mercury.common.pipeline.ModuleData
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.AppMarketRequest
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.connectivity.MarsLogTaskProgressRequest
import cn.taltenex.mercury.connectivity.SpeechVqa4kRequest
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Request分发收集器
 * 按 [mode] 对上游数据做类型转换、过滤或解析，再转发给 [downstream]
 */
class RequestDispatcher(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // BLE请求 → 具体请求类型
            0 -> downstream.emit(value as SpeechVqa4kRequest)
            // Mode 1 uses a type check, so other types are skipped quietly, while mode 2 casts and
            // throws on them.
            1 -> if (value is MarsLogTaskProgressRequest) downstream.emit(value)
            2 -> downstream.emit(value as MarsLogTaskProgressRequest)
            // The value read may be null when the key is absent; mode 12 replaces that null with
            // an empty set.
            3 -> downstream.emit((value as Preferences)[AppMarketManager.appMarketViewedAppsKey])
            4 -> if (value is AppMarketRequest) downstream.emit(value)
            5 -> downstream.emit((value as AppMarketRequest).payload)

            // 按 cmd 过滤 Payload
            6 -> {
                val payload = value as Payload
                // Two commands pass here: a Payload with cmd "installed_versions" is forwarded,
                // while one with cmd "ack" is dropped here but passes in mode 11.
                if (payload.cmd == "installed_apps" || payload.cmd == "installed_versions") {
                    downstream.emit(value)
                }
            }
            7 -> if ((value as Payload).cmd == "update_progress") downstream.emit(value)
            8 -> if ((value as Payload).cmd == "update_status") downstream.emit(value)
            9 -> if ((value as Payload).cmd == "launch_status") downstream.emit(value)
            10 -> if ((value as Payload).cmd == "active_statuses") downstream.emit(value)
            11 -> if ((value as Payload).cmd == "ack") downstream.emit(value)

            // 本地存储中没有时使用空集合
            12 -> downstream.emit((value as Preferences)[AppMarketManager.appMarketViewedAppsKey] ?: emptySet<String>())

            // JSON解析
            13 -> downstream.emit(
                AppMarketManager.getMarketRepository()
                    .fromJson(value as String, object : TypeToken<List<AppManager.Status>>() {}.type)
            )
            14 -> downstream.emit((value as Payload).data)
            // Emits true only for the Connected state; any other state, or null, gives false.
            15 -> downstream.emit(value == ConnectStateMachine.State.Connected)
            16 -> downstream.emit((value as GeneralSettingsRequest.GeneralSettings).firmwareVersion)
            // The Payload's data is parsed as one Progress object, while mode 13 parses a raw
            // string into a list of Status objects.
            17 -> downstream.emit(
                AppMarketManager.getMarketRepository()
                    .fromJson((value as Payload).data, AppManager.Progress::class.java)
            )
            18 -> downstream.emit((value as Payload).data)
            19 -> downstream.emit(
                AppMarketManager.getMarketRepository()
                    .fromJson(value as String, AppManager.Status::class.java)
            )
            20 -> downstream.emit((value as Payload).data)
            21 -> downstream.emit(
                AppMarketManager.getMarketRepository()
                    .fromJson(value as String, AppManager.Status::class.java)
            )
            22 -> downstream.emit((value as Payload).data)
            // Emits the set of stored preference keys only, not their values.
            23 -> downstream.emit((value as Preferences).asMap().keys)
            24 -> downstream.emit((value as AppManager.ToastRequest).toast)
            // Only the pair's second element is forwarded; the first is discarded.
            25 -> downstream.emit((value as Pair<*, *>).second)
            26 -> downstream.emit((value as Pair<*, *>).second)

            // 模块数据过滤
            27 -> if ((value as ModuleData).from is cn.taltenex.mercury.common.pipeline.Module.App) downstream.emit(value)
            // Keeps ModuleData whose intent is the BLE variant and drops all others.
            28 -> if ((value as ModuleData).intent is Intent.BLE) downstream.emit(value)

            // 本地存储中没有时默认 false
            else -> downstream.emit((value as Preferences)[SettingsStore.showBottomNavAiKey] ?: false)
        }
    }
}
