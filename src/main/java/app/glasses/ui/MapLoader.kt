/*
 * Takes the voice fragment's general status flow through a0_2, WrappedFlow, n and r, and pushes
 * the result into the seek bars as a string map. It then starts refreshVolume in the caller's
 * scope.
 */
package app.glasses.ui

import Be.a0_2
import Be.n
import Be.r
import app.glasses.settings.WrappedFlow
import app.glasses.ui.GlassesVoiceFragment as VolumeStatusFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadMap(fragment: VolumeStatusFragment) {
    val generalStatusFlow = fragment.getViewModel().createGeneralStatusFlow()
    val mapped = WrappedFlow(a0_2(generalStatusFlow, 2), 9).n()

    // Only the Map type is checked at runtime, so a value that is not a Map throws here before any
    // seek bar changes.
    val volumeMap = mapped.r() as Map<String, String?>
    VolumeStatusFragment.updateSeekBars(fragment, volumeMap)

    // Because refreshVolume is a child of the receiver scope, it starts only after the seek bars
    // are set and is cancelled with that scope.
    launch {
        refreshVolume(fragment)
    }
}
