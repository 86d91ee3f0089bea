package wifi.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagReset(
    private val onSuccess: O0.r_2,
    private val onHint: app.ui.compose.F0_2?,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it, with the continuation slot of a coroutine lambda (unused, null). */
    constructor(
        onSuccess: O0.r_2,
        onHint: app.ui.compose.F0_2?,
        visibleState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(onSuccess, onHint, visibleState)

    override suspend fun invoke(scope: CoroutineScope) {
        // No-op when the flag is already false; otherwise both callbacks run after 500 ms.
        if (!visibleState.value) return
        delay(500L)
        onSuccess.b()
        onHint?.b()
        visibleState.value = false
    }
}
