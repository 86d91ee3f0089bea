package wifi.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagReset(
    private val onSuccess: O0.r_2,
    private val onHint: app.ui.compose.F0_2?,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No-op when the flag is already false; otherwise both callbacks run after 500 ms.
        if (!visibleState.value) return
        delay(500L)
        onSuccess.b()
        onHint?.b()
        visibleState.value = false
    }
}
