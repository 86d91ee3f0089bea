package app.countdown3

import kotlinx.coroutines.delay

suspend fun MessageDialogFragment.delayedDismissJob() {
    try {
        val remainingMs = 1500L
        
        delay(remainingMs)
        
        // The callback gets the result before the dialog closes; closing only happens while
        // attached.
        dismissAction?.invoke(isSuccess)
        if (isAdded) {
            dismiss()
        }
    } catch (e: Exception) {
        // Dismiss anyway, also when the delay was cancelled.
        dismissAction?.invoke(isSuccess)
        dismiss()
    }
}
