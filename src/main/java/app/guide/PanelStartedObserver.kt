/*
 * Each time the panel's lifecycle reaches STARTED, runs a fresh GuideCollectCoroutine for the
 * panel through repeatOnLifecycle.
 */
package app.guide

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PanelStartedObserver(private val panel:GuideFragment2) : suspend (CoroutineScope) -> Unit {
    constructor(panel: GuideFragment2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(panel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The block restarts on every move to STARTED and is cancelled below STARTED. The call
        // suspends until the lifecycle is destroyed.
        panel.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            GuideCollectCoroutine(panel, null) as suspend (Any?) -> Unit
        )
    }
}
