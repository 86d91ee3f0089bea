package app.glasses.settings

import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CollectResumedLifecycleAction(
    val fragment: ShortcutsFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: ShortcutsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // RESUMED, not STARTED: the collector is cancelled on pause and relaunched on each resume.
        this.fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, SettingsStartupCollector(this.fragment, null) as suspend (CoroutineScope) -> Unit)
    }
}
