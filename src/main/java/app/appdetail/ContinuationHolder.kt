package app.appdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The block ResumedStateCollector repeats while the detail screen is resumed: it follows the
 * package's download progress (ModelRefreshJob) and its install status (ModelUpdateJob), each in
 * its own coroutine, so both stop when the screen pauses.
 */
class ContinuationHolder(private val owner: AppDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { ModelRefreshJob(owner).run() }
        scope.launch { ModelUpdateJob(owner).run() }
    }
}
