package app.account.tasks

import androidx.compose.runtime.MutableState
import androidx.activity.OnBackPressedDispatcher as B_2
import ze.c_2

/**
 * Waits on [c_2.c], then calls the optional callback and sets the state flag.
 */
suspend fun finishAndSetFlagJob(
    callback: B_2?,
    flagState: MutableState<Boolean>,
) {
    c_2.c()
    callback?.onBackPressed()
    val fmt = BirthdayPickerScreens.BIRTHDAY_FORMAT
    // Set only after c_2.c() returns and the optional callback has run.
    flagState.value = true
}
