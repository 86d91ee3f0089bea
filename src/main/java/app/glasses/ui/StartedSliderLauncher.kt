package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchSliderWhenStarted(fragment: BrightnessFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED

    // Each restart reapplies the current percent before collecting further changes.
    lifecycle.repeatOnLifecycle(activeState) {
        updateSliderPercent(fragment)
    }
}
