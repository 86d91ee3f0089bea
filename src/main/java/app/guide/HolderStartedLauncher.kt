package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class HolderStartedLauncher(private val holder: GuideFragment) {
    suspend operator fun invoke() {
        // Reruns GuideLaunchCoroutine on each entry to STARTED and cancels it below STARTED;
        // returns once holder is destroyed.
        holder.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            GuideLaunchCoroutine(holder, null) as suspend (Any?) -> Unit
        )
    }
}
