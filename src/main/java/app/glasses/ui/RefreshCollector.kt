package app.glasses.ui

import Be.a0_2
import Be.j

/**
 * Runs as a child of loadMap, after the initial status has been applied.
 */
internal suspend fun refreshVolume(fragment: VolumeStatusFragment) {
    val viewModel = VolumeStatusFragment.getViewModel(fragment)
    val primaryVolumeFlow = a0_2(viewModel.primaryVolumeFlow, 2)
    primaryVolumeFlow.j(ApplyMapSuspend(fragment, null))
}
