package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PanelStartedObserver(private val panel:GuideFragment2) {
    suspend operator fun invoke() {
        // Reruns GuideCollectCoroutine on each entry to STARTED and cancels it below STARTED;
        // returns once panel is destroyed.
        panel.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            GuideCollectCoroutine(panel, null) as suspend (Any?) -> Unit
        )
    }
}
