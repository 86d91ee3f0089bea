/*
 * Fetches the radio station list through the RemoteDataSource held in settingsState, saves the raw
 * JSON under "radio_new_config" and emits the parsed list into requestFlow. On any result other
 * than Success, it instead launches RadioCacheLoader, which reads that same key.
 * RadioConfigFetcher exposes the fetch as a suspend lambda.
 */
package app.gesture.settings

import app.connectivity3.SettingsStore
import app.coroutine.RemoteDataSource
import app.install.Success
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationListToken as RadioStationListType
import cn.taltenex.mercury.main.mars.remote.MarsRadioStationRes
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RadioStationViewModel.fetchRadioConfig() {
    val result = settingsState.value as RemoteDataSource
    val action = result.fetchRadioStations("radioNewConfig", "newList")
    if (action is Success) {
        val response = action.data as MarsRadioStationRes
        // The content is stored before it is emitted, so a later failed fetch has this copy to
        // fall back on. Null content is not written, and any earlier copy is kept.
        response.content?.let {
            SettingsStore.getPrefs().edit().putString("radio_new_config", it).apply()
        }
        requestFlow.emit(Gson().fromJson(response.content, RadioStationListType().type))
    } else {
        // Falls back to the cached station list
        ye.A_2.w(
            androidx.lifecycle.f0_2.k(this),
            null,
            null,
            RadioCacheLoader(this, null) as Function2<*, *, *>,
            3,
        )
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class RadioConfigFetcher(private val viewModel: RadioStationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchRadioConfig()
    }
}
