/*
 * Reads the JSON cached under voice_assistant_data_v2, parses it with Gson and emits any list on
 * eventFlow, then true on toastFlow. A missing entry only emits false.
 */
package app.mars.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.connectivity3.SettingsStore
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantValueList
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel
import com.google.gson.Gson

/** Restores the cached voice assistant categories from preferences. */
internal class LoadVoiceAssistantDataJob(private val viewModel: MarsSettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        val content = SettingsStore.getPrefs().getString("voice_assistant_data_v2", null)

        // null means nothing is stored under the key, for example before
        // FetchVoiceAssistantGuidanceJob has saved a successful fetch.
        if (content == null) {
            viewModel.toastFlow.emit(false)
        } else {
            val data = Gson().fromJson<MarsVoiceAssistantValueList>(
                content,
                MarsVoiceAssistantValueList::class.java
            )
            data.value?.let { list ->
                viewModel.eventFlow.emit(list)
            }
            // true follows any list emission, in the same order the remote fetch uses.
            viewModel.toastFlow.emit(true)
        }
    }
}
