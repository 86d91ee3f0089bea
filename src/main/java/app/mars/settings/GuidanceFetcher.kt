/*
 * Fetches the guidance voice assistant list from the remote source and caches its raw JSON in
 * preferences. It then parses the JSON, publishes the values on eventFlow and emits true on
 * toastFlow. A failed fetch calls launchSettingsSync instead.
 */
package app.mars.settings

import app.connectivity3.SettingsStore
import app.install.Success
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantValueList
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.coroutine.RemoteDataSource
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantRes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GuidanceFetcher(private val viewModel: MarsSettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataSource = RemoteDataSource()
        val result = dataSource.fetchVoiceAssistants("x3_voice_assitant", "guidance")

        // Any result that is not Success skips caching, parsing and the toast.
        if (result !is Success) {
           viewModel.launchSettingsSync( )
            return
        }

        val json = (result.data as MarsVoiceAssistantRes).content
        // A null content leaves the cached copy unchanged. Gson returns null for null input, so
        // nothing reaches eventFlow, but the toast still fires.
        if (json != null) {
            SettingsStore.getPrefs().edit()
                .putString("x3_voice_assitant", json)
                .apply()
        }

        try {
            val list: MarsVoiceAssistantValueList? = Gson().fromJson(json, MarsVoiceAssistantValueList::class.java)

            val values = list?.value
            if (values != null) {
                viewModel.eventFlow.emit( values)
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON returns early, so toastFlow gets nothing, even though the raw string
            // is already cached.
            return
        }

        viewModel.toastFlow.emit( true)
    }
}
