/*
 * Delegates to ZalvalixEditActivity.ensureHistory for the activity; LoadFileHistoryJob treats a
 * null result as a missing file.
 */
package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

/**
 * 获取文件历史（FileHistory）的协程任务。
 *
 * @param activity 传入的 [ZalvalixEditActivity] 实例。
 */
class ReadEditorTextJob(private val activity: ZalvalixEditActivity) {

    suspend operator fun invoke() = ZalvalixEditActivity.ensureHistory(activity)
}
