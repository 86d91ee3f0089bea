package cn.taltenex.mercury.notes.ui

/**
 * Waits one second after an item succeeded, then closes the activity.
 */
fun NoteSTTActivity.finishAfterDelay() {
    // Blocks the calling thread for the full second, so finish() runs only after the delay.
    Thread.sleep(1000L)
    finish()
}
