package app.guide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The STARTED block of the paused guide page (PanelStartedLauncher): collects the page state in a
 * child coroutine and the wearing flag in this one, so both stop when the block is cancelled.
 */
class PanelLaunchHandler(private val owner: GuidePanelHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            PanelEventCollector(owner)()
        }
        PanelStateCollector(owner)()
    }
}
