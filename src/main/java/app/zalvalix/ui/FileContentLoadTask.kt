package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

/**
 * Reads the script file into the editor, then sets the editor up as create mode does.
 */
suspend fun FileContentLoadTask(activity: ZalvalixEditActivity, fileName: String, id: Long) {
    activity.viewModel.repository.openFile(fileName) { text ->
        activity.edit.get()?.setText(text)
    }
    activity.fileHistoryId = id
    activity.hidePanel()
    activity.setupEditor()
    activity.addTextWatchers()
}
