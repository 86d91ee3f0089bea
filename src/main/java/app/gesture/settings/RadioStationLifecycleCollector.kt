package app.gesture.settings

import androidx.lifecycle.Lifecycle
import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity

internal suspend fun MarsRadioStationActivity.collectRadioStationLifecycle() {
    // Passes STARTED with a continuation built from this activity and null.
    androidx.lifecycle.f0_2.m(
        lifecycle,
        Lifecycle.State.STARTED,
        RadioStationObserveContinuation(this, null),
    )
}
