/*
 * Passes a ThumbAlphaUpdater for the brightness fragment to j on the view model's
 * secondaryVolumeFlow.
 */
package app.glasses.ui

import Be.j

internal suspend fun collectSliderState(fragment: BrightnessFragment) {

    val viewModel = fragment.viewModelLazy.value
    val collector = ThumbAlphaUpdater(fragment, null)

    viewModel.secondaryVolumeFlow.j(collector)
}
