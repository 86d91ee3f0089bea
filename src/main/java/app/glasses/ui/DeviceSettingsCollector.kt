package app.glasses.ui

import Be.H_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Runs while the device settings page's view is started: each change of the glasses' voice mode
 * sets the whisper switch (WhisperSwitchUpdater).
 */
class DeviceSettingsCollector(
    val fragment: DeviceSettingsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val voiceMode = GeneralStatusRepository.generalStatus.filterNotNull().map { it.voiceMode }.distinctUntilChanged()
            H_2.j(voiceMode, WhisperSwitchUpdater(fragment, null))
        }
    }
}
