package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

/** Run on Main when opening a file failed: shows the activity's import-failed dialog. */
class OpenFileFailedJob(private val activity: ZalvalixEditActivity) {
    suspend operator fun invoke() {
        activity.showImportFailedDialog()
    }
}

/**
 * Run on Main once opening a file ended, failed or not: hides the loading panel and puts the caret
 * at [position], bounded by the text now in the editor.
 */
class OpenFileFinishedJob(private val activity: ZalvalixEditActivity, private val position: Long) {
    suspend operator fun invoke() {
        activity.hideLoadingPanel()
        activity.edit.get()?.let { editText ->
            editText.setSelection(position.coerceIn(0L, editText.length().toLong()).toInt())
        }
    }
}
