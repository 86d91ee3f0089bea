/*
 * Makes the fragment run SettingsStartCollector each time its lifecycle reaches STARTED and cancel
 * it when it drops below STARTED; invoke suspends until the lifecycle is destroyed.
 */
package app.mars.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnStartedJob(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Matches the two-argument constructor of the other jobs; the continuation is ignored.
     */
    constructor(fragment: SettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, SettingsStartCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
