/*
 * Runs a ShortcutCollector through repeatOnLifecycle with STARTED, so it restarts each time the
 * fragment reaches STARTED and is cancelled whenever the fragment falls below that state.
 */
package app.glasses.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RepeatLifecycleCollector(
    val holder: GyroCalibrationFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(holder: GyroCalibrationFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) {
        val focusedState = Lifecycle.State.STARTED
        val collector = ShortcutCollector(holder)
        holder.repeatOnLifecycle(focusedState, collector)
    }
}
