/*
 * Refreshes device info on the settings detail fragment whenever its view model's general settings
 * state changes, through a launchable wrapper class.
 */
package app.mars.settings

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun settingsStateCollector(owner: SettingsDetailFragment) {
    val owner2 = owner.viewModel
    // collectLatest drops an unfinished refresh when a newer state arrives; collection runs until
    // the coroutine is cancelled or the flow completes.
    owner2.generalSettingsStateFlow.collectLatest(DeviceInfoRefresher(owner, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class SettingsStateCollector(private val owner: SettingsDetailFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settingsStateCollector(owner)
    }
}
