package app.gesture.settings

import androidx.lifecycle.Lifecycle

internal suspend fun GestureGuideFragment.collectRadioStarted() {
    // Passes this fragment and STARTED; the block is built with 2 and null.
    androidx.lifecycle.f0_2.n(this, Lifecycle.State.STARTED, NotificationViewModel(2, null))
}
