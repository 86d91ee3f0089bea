package app.account.tasks

import O0.r_2
import androidx.compose.runtime.MutableState
import app.ui.compose.F0_2
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine task: if the flag is set, waits 500ms, calls the owner and the optional
 * callback, then clears the flag.
 */
suspend fun clearFlagAfterDelayJob(
    owner: r_2,
    flagCallback: F0_2?,
    flagState: MutableState<Boolean>,
) {
    if (!flagState.value) return
    // Cancelling during this wait skips both calls and leaves the flag true.
    delay(500L)
    owner.b()
    flagCallback?.b()
    flagState.value = false
}

/**
 * The LaunchedEffect block OtpScreens.OtpInputField remembers (the last argument is its unused
 * continuation): each run starts clearFlagAfterDelayJob in the effect's coroutine.
 */
class ClearFlagAfterDelayJob(
    private val owner: r_2,
    private val flagCallback: F0_2?,
    private val flagState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : me.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { clearFlagAfterDelayJob(owner, flagCallback, flagState) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
