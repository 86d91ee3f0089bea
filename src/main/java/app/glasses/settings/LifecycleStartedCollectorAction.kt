/*
 * Suspending action that repeats a SettingsLaunchCollector on the activity's lifecycle each time
 * it reaches STARTED. The block is cancelled when the activity falls below STARTED.
 */
package app.glasses.settings

import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope

class LifecycleStartedCollectorAction(
    val host: SettingsActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the Continuation and keeps only the activity.
     */
    constructor(host: SettingsActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends until the lifecycle is destroyed. The cast throws if
        // SettingsLaunchCollector is not this function type.
        this.host.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, SettingsLaunchCollector(this.host, null) as suspend (CoroutineScope) -> Unit)
    }
}
