package editor

import app.zalvalix.ui.FileHistoryCoroutine
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts sending the open file to the glasses while the transfer progress dialog shows. With no
 * open file nothing is sent.
 */
suspend fun TransferStartTask(activity: ZalvalixEditActivity) {
    val history = activity.fileHistory ?: return
    withContext(Dispatchers.IO) {
        (FileHistoryCoroutine(activity, history, null) as suspend (Any?) -> Unit)(this)
    }
}
