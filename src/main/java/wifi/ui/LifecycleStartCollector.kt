/*
 * Runs LaunchCollectorsLambda each time the fragment's lifecycle reaches STARTED.
 * repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and starts it again
 * on the next start.
 */
package wifi.ui

import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleStartCollector(
    private val viewModel: GlassesWifiFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: GlassesWifiFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.STARTED
        val block = LaunchCollectorsLambda(viewModel, null)
        viewModel.lifecycle.repeatOnLifecycle(state, block as suspend (CoroutineScope) -> Unit)
    }
}
