/*
 * Launches ObserveFragmentLaunch through repeatOnLifecycle on the AppDetail2dFragment's own
 * lifecycle rather than its view lifecycle. Each RESUMED entry starts it again, and leaving
 * RESUMED cancels it. The scope passed to invoke is ignored.
 */
package app.appdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResumedFlowCollector(private val owner: AppDetail2dFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AppDetail2dFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, ObserveFragmentLaunch(owner, null) as suspend (Any?) -> Unit)
    }
}
