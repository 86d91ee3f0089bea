package app.misc

import app.countdown.SuccessResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs a request, hands its result to the follow-up step, then publishes it as a SuccessResult.
 * A failure in either step propagates to the caller's exception handler.
 */
suspend fun <T> combineStates(request: suspend () -> T, state: MutableStateFlow<Any>, then: suspend (T) -> Unit) {
    val result = request()
    then(result)
    state.value = SuccessResult(result)
}
