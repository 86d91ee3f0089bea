/*
 * Fetches the voice assistant guidance entry from RemoteDataSource, caches its raw JSON text in
 * preferences, parses it into a value list and reports through the view model's flows. On Success
 * any parsed list goes to eventFlow and then toastFlow receives true. On any other result
 * toastFlow receives false and no preference is written.
 */
package app.mars.settings

import app.install.Success
import app.connectivity3.SettingsStore
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantRes
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantValueList
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel
import app.coroutine.RemoteDataSource
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FetchVoiceAssistantGuidanceJob(private val viewModel: MarsSettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        when (val result = RemoteDataSource().fetchVoiceAssistants("Mars_voice_assitant_v2", "guidance")) {
            is Success -> {
                val content = result.data as MarsVoiceAssistantRes
                val text = content.content
                // The cached text is what LoadVoiceAssistantDataJob reads back from the same key
                // when it restores the list.
                if (text != null) {
                    SettingsStore.getPrefs().edit().putString("voice_assistant_data_v2", text).apply()
                }

                // Parsing also runs when text is null; Gson returns null for null input, and the
                // safe calls on the next line then skip the emit.
                val data = Gson().fromJson(text, MarsVoiceAssistantValueList::class.java)
                data?.value?.let { list ->
                    viewModel.eventFlow.emit(list)
                }
                // true is emitted for every Success, even when the content was null or held no
                // list.
                viewModel.toastFlow.emit(true)
            }

            else -> {
                viewModel.toastFlow.emit(false)
            }
        }
    }
}
