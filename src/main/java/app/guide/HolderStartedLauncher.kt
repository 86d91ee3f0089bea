/*
 * Each time the fragment's lifecycle reaches STARTED, runs a fresh GuideLaunchCoroutine for that
 * fragment through repeatOnLifecycle.
 */
package app.guide

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class HolderStartedLauncher(private val holder: GuideFragment) : suspend (CoroutineScope) -> Unit {
    constructor(holder: GuideFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts the block on every move to STARTED, cancels it when the
        // lifecycle drops below STARTED, and suspends until the lifecycle is destroyed.
        holder.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            GuideLaunchCoroutine(holder, null) as suspend (Any?) -> Unit
        )
    }
}
