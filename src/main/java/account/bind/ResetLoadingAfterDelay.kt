package account.bind

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears loading after one second; if the coroutine is cancelled first, it stays set.
 */
suspend fun resetLoadingAfterDelay(isLoading: MutableState<Boolean>) {
    delay(1000L)
    isLoading.value = false
}
