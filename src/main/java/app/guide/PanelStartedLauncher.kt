/*
 * Runs a PanelLaunchHandler for the host anew each time its lifecycle reaches STARTED, and cancels
 * it below STARTED.
 */
package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// 启动并收集
class PanelStartedLauncher(private val owner:GuidePanelHost) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            PanelLaunchHandler(owner)
        )
    }
}
