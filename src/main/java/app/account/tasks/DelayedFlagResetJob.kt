package app.account.tasks

import O0.r_2
import androidx.compose.runtime.MutableState
import app.ui.compose.F0_2
import kotlinx.coroutines.delay

/**
 * Coroutine task: if the flag is set, waits 300ms, calls the owner and the optional
 * callback, then clears the flag.
 */
suspend fun delayedFlagResetJob(
    owner: r_2,
    flagCallback: F0_2?,
    flagState: MutableState<Boolean>,
) {
    BirthdayPickerScreens.BIRTHDAY_FORMAT
    // Returns at once when the flag is false, so nothing waits and neither call runs.
    if (!flagState.value) return
    delay(300L)
    owner.b()
    flagCallback?.b()
    val fmt = BirthdayPickerScreens.BIRTHDAY_FORMAT
    // Cleared last, so the flag stays true during the delay and both calls.
    flagState.value = false
}
