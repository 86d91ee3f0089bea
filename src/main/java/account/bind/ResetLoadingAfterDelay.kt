/*
 * Waits 1000 ms, then sets isLoading to false. If the coroutine is cancelled during the wait, the
 * flag is left unchanged.
 */
package account.bind

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun resetLoadingAfterDelay(isLoading: MutableState<Boolean>) {
    delay(1000L)
    isLoading.value = false
}

/** The block the bind-phone dialog launches after a send. */
class ResetLoadingAfterDelay(private val isLoading: MutableState<Boolean>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = resetLoadingAfterDelay(isLoading)
}
