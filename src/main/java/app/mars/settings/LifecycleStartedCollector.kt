package app.mars.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleStartedCollector(private val stateHolder: AppsLoader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Restarts the block on each STARTED entry and cancels it on stop.
        stateHolder.repeatOnLifecycle(Lifecycle.State.STARTED, AppsLoaderStartedBlock(stateHolder))
    }
}
