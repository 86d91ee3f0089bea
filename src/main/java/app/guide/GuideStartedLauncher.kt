package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchGuideStarted(owner: GuideCompleteFragment) {
    // The block is cancelled on stop and restarted on each return to STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { owner.observeCompleteState() }
}
