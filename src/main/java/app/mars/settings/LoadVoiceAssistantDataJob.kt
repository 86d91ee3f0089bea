package app.mars.settings

import app.connectivity3.SettingsStore
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantValueList
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel
import com.google.gson.Gson

/** Restores the cached voice assistant categories from preferences. */
internal class LoadVoiceAssistantDataJob(private val viewModel: MarsSettingsViewModel) {
    suspend operator fun invoke(){
        val viewModel = viewModel
        // FetchVoiceAssistantGuidanceJob writes the fetched JSON under this same key.
        val content = SettingsStore.getPrefs().getString("voice_assistant_data_v2", null)

        // With nothing cached, runDisplay receives false and eventFlow receives nothing.
        if (content == null) {
            viewModel.runDisplay.emit(false)
        } else {
            val data = Gson().fromJson<MarsVoiceAssistantValueList>(
                content,
                MarsVoiceAssistantValueList::class.java
            )
            // A list with no value still leads to runDisplay being set to true.
            data.value?.let { list ->
                viewModel.eventFlow.emit(list)
            }
            viewModel.runDisplay.emit(true)
        }
    }
}
