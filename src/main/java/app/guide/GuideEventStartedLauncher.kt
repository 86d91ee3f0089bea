package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchGuideEventStarted(owner: GuideFragment3) {
    // Suspends until the lifecycle is destroyed, so code after this call waits until then.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { owner.observeVideoState() }
}
