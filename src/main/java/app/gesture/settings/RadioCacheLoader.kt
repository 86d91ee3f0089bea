/*
 * Reads the station list last saved under "radio_new_config" in preferences, parses it with Gson
 * and emits it into the view model's requestFlow. RadioCacheLoader wraps that call as a suspend
 * lambda over a CoroutineScope, which it does not use.
 */
package app.gesture.settings

import app.connectivity3.SettingsStore
import cn.taltenex.mercury.main.mars.glassesfunction.RadioStationCacheListToken as RadioStationCacheListType
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun RadioStationViewModel.loadRadioCache() {
    val cached = SettingsStore.getPrefs().getString("radio_new_config", null)
    // Nothing is emitted when no list has been saved.
    if (cached != null) {
        requestFlow.emit(Gson().fromJson(cached, RadioStationCacheListType().type))
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class RadioCacheLoader(private val viewModel: RadioStationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRadioCache()
    }
}
