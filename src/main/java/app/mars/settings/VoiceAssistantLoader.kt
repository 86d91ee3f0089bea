/*
 * Loads the cached voice assistant JSON from preferences, parses it and publishes the values on
 * eventFlow, then emits true on toastFlow. A missing cache entry emits false instead.
 */
package app.mars.settings

import app.connectivity3.SettingsStore
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantValueList
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VoiceAssistantLoader(private val viewModel: MarsSettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = SettingsStore.getPrefs()
        val json = prefs.getString("x3_voice_assitant", null)
        // Only an absent key takes this branch, and an empty string goes on to parsing.
        if (json == null) {
            viewModel.toastFlow.emit(false)
            return
        }

        try {
            val applist: MarsVoiceAssistantValueList = Gson().fromJson(json, MarsVoiceAssistantValueList::class.java)

            // A null value list sends nothing to eventFlow, but toastFlow still gets true.
            applist.value?.let { list ->
                viewModel.eventFlow.emit(list)
            }
            // This line is reached only when parsing succeeds, because malformed JSON jumps to the
            // catch with no toast.
            viewModel.toastFlow.emit( true)

        } catch (e: JsonSyntaxException) {
            // Malformed cached JSON is ignored
        }
    }
}
