/*
 * Follows the same path as refreshVolume, but reads the view model through viewModel.value and
 * hands the flow to StatusMapHandler.
 */
package app.glasses.ui

import Be.a0_2
import Be.j

internal suspend fun collectResult(fragment: GlassesVoiceFragment) {

    val viewModel = fragment.viewModel.value
    val primaryVolumeFlow = a0_2(viewModel.primaryVolumeFlow, 2)
    val collector = StatusMapHandler(fragment, null)

    primaryVolumeFlow.j(collector)
}
