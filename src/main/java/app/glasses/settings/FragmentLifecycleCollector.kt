/*
 * Runs a StartupCoroutine block through repeatOnLifecycle with STARTED, so the block starts each
 * time the fragment reaches STARTED and is cancelled whenever it drops below that state.
 */
package app.glasses.settings

import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class FragmentLifecycleCollector(
    val fragment: GlassesSettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val focusedState = Lifecycle.State.STARTED
        val collector = StartupCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
        fragment.repeatOnLifecycle(focusedState, collector)
    }
}
