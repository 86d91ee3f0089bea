/*
 * Opens a file through the view model's repository and posts the delivered text to the editor on
 * the main thread. It then saves the editor text and runs OpenFileFinishedJob whether or not
 * opening threw.
 */
package app.zalvalix.ui

import timber.log.Timber
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 打开文件的协程任务。
 *
 * 该任务负责：
 * 1. 通过ViewModel的repository.openFile方法打开指定文件。
 * 2. 出现异常时记录日志，并在主线程中处理失败。
 * 3. 最后保存编辑框的文本，并在主线程中执行后续处理。
 *
 * @param activity 传入的 [ZalvalixEditActivity] 实例，用于访问其成员方法。
 * @param fileName 要打开的文件名。
 * @param position 传给后续处理的位置参数。
 */
class OpenFileJob(
        private val activity: ZalvalixEditActivity,
        private val fileName: String,
        private val position: Long
) {
    suspend operator fun CoroutineScope.invoke() {
                // Keeps the launch that sets the text so the finally block can wait for it; if the
                // callback fires more than once, only the last launch is kept.
                var setTextJob: Job? = null
                try {
                    // 通过repository.openFile获取文本内容
                    activity.viewModel.repository.openFile(fileName) { fileText ->
                        setTextJob = launch(Dispatchers.Main) { activity.edit.get()?.setText(fileText) }
                    }
                } catch (e: Exception) {
                    // On any Exception, the failure is logged and OpenFileFailedJob runs on the
                    // main thread, and the finally block still runs afterwards.
                    e.printStackTrace()
                    Timber.e("zalvalix openFile异常：${e.message}")
                    withContext(Dispatchers.Main) { OpenFileFailedJob(activity)() }
                } finally {
                    // Joining first lets saveText see the opened text; the job stays null when the
                    // callback never ran.
                    setTextJob?.join()
                    activity.edit.get()?.let { ZalvalixEditActivity.saveText(activity, it) }
                    // Runs after OpenFileFailedJob too, so OpenFileFinishedJob receives position
                    // on both paths.
                    load()
                }
            }

    private suspend fun load() =
            withContext(Dispatchers.Main) { OpenFileFinishedJob(activity, position)() }
}
