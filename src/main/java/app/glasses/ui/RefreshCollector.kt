/*
 * Passes the voice view model's primary volume flow through a0_2, then hands an ApplyMapSuspend
 * for the fragment to j.
 */
package app.glasses.ui

import Be.a0_2
import Be.j
import app.glasses.ui.GlassesVoiceFragment as VolumeStatusFragment

internal suspend fun refreshVolume(fragment: VolumeStatusFragment) {
    val viewModel = fragment.getViewModel()
    val primaryVolumeFlow = a0_2(viewModel.primaryVolumeFlow, 2)
    primaryVolumeFlow.j(ApplyMapSuspend(fragment, null))
}
