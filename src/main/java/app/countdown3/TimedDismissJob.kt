package app.countdown3

import kotlinx.coroutines.delay

suspend fun TextDialogFragment.timedDismissJob() {
    // Closes the dialog three seconds after this job starts, unless it is cancelled.
    delay(3000)
    dismiss()
}
