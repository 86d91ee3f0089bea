package app.gesture.settings

import androidx.lifecycle.Lifecycle

internal suspend fun ErrorState.collectWindowStarted() {
    // Passes this receiver and STARTED; the block is built with 2 and null.
    androidx.lifecycle.f0_2.n(this, Lifecycle.State.STARTED, WindowStartedBlock(2, null))
}
