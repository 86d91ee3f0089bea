/*
 * Runs FileHistoryLoader on the IO dispatcher. The loader gets a callback from the scope
 * constructor, which always sets mode 3, the FileHistory branch.
 */
package app.zalvalix.ui

import app.connectivity2.FileHistoryLoader
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.ActivityUpdateTask(activity: ZalvalixEditActivity) {
    val viewModel = activity.viewModel
    val id = activity.fileHistoryId
    // The scope is passed only to pick that constructor.
    val callback = EditScreenCallback(activity, this)
    withContext(Dispatchers.IO) {
        (FileHistoryLoader(callback, viewModel, id, null) as suspend (Any?) -> Unit)(this)
    }
}
