/*
 * Shows the brightness value from the general status flow as a percent label and an animated seek
 * bar, then starts collectSliderState in the same scope.
 */
package app.glasses.ui

import Be.a0_2
import Be.n
import Be.r
import app.glasses.settings.WrappedFlow
import app.misc.AnimatorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.updateSliderPercent(fragment: BrightnessFragment) {
    val channel = fragment.viewModelLazy.value.createGeneralStatusFlow()
    val mapped = WrappedFlow(a0_2(channel, 2), 1).n()
    // The value must be a Number, and toInt truncates fractions, so 42.9 shows as "42%".
    val thumbAlphaTarget = (mapped.r() as Number).toInt()
    val percentLabel = "$thumbAlphaTarget%"

    fragment.binding.percentText.text = percentLabel

    // Cancelling the previous animator first keeps two animations from driving the seek bar at
    // once.
    fragment.animator?.cancel()

    // Values below 5 hide the thumb: 3 gives alpha 0, while 5 or 40 give an opaque thumb at 255.
    val alphaValue = if (thumbAlphaTarget < 5) 0 else 255
    fragment.binding.seekBar.thumb.alpha = alphaValue
    fragment.animator = AnimatorUtils.animateProgress(fragment.binding.seekBar, thumbAlphaTarget)

    // This child starts only after the label and animation are set, and it is cancelled with the
    // receiver scope.
    launch {
        collectSliderState(fragment)
    }
}
