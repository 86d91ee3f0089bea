package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

/**
 * Shows the opened script's title in the title field.
 */
suspend fun FileHistoryUpdateTask(activity: ZalvalixEditActivity) {
    val history = activity.fileHistory ?: return
    activity.binding.titleInput.setText(history.contentTitle)
}
