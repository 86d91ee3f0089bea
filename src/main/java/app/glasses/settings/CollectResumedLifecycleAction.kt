/*
 * Suspending action that passes the shortcuts fragment, the RESUMED lifecycle state and a
 * SettingsStartupCollector for that fragment to androidx.lifecycle.f0_2.n.
 */
package app.glasses.settings

import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class CollectResumedLifecycleAction(
    val fragment: ShortcutsFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the Continuation argument and stores only the fragment.
     */
    constructor(fragment: ShortcutsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // RESUMED is the state handed over here, unlike the STARTED used by the other lifecycle
        // actions.
        androidx.lifecycle.f0_2.n(this.fragment, Lifecycle.State.RESUMED, SettingsStartupCollector(this.fragment, null))
    }
}
