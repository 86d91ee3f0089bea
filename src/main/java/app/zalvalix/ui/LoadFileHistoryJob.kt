/*
 * Fetches the file history through ReadEditorTextJob in a child coroutine. If the result is
 * present and has a non-empty file name, it is stored on the activity; otherwise a text dialog
 * shows the missing-file message.
 */
package app.zalvalix.ui

import android.os.Bundle
import app.countdown3.TextDialogFragment
import cn.taltenex.mercury.R
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 加载文件历史的协程任务。
 *
 * 通过 [ReadEditorTextJob] 获取文件历史；文件名不为空时保存到 activity，否则显示错误对话框。
 *
 * @param activity 传入的 [ZalvalixEditActivity] 实例。
 */
class LoadFileHistoryJob(private val activity: ZalvalixEditActivity) {

    suspend operator fun CoroutineScope.invoke() {
        // The async child starts in the receiver scope and is awaited at once, so the caller
        // suspends until ensureHistory returns.
        val deferred = async { ReadEditorTextJob(activity)() }
        val history = deferred.await()
        if (history != null && history.fileName.isNotEmpty()) {
            activity.fileHistory = history
        } else {
            val msg = activity.getString(R.string.prompter_file_missing)
            val dialog =
                    TextDialogFragment().apply {
                        // The "arg_text" key and the "ImportFailedDialog" tag match those
                        // RemoteControlClickListener uses for its no-device dialog.
                        arguments = Bundle().apply { putString("arg_text", msg) }
                    }
            dialog.show(activity.supportFragmentManager, "ImportFailedDialog")
        }
    }
}
