package app.zalvalix.ui

import android.net.Uri
import app.connectivity2.SaveTextToHistory
import app.history.DocumentNameResolver
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 在 [Dispatchers.IO] 上以空文本和 UTF-8 执行 [SaveTextToHistory]，随后持久化该 URI 的读写权限。 */
internal suspend fun ZalvalixHistoryListActivity.importUriPermission(uri: Uri): Unit {
      val info = DocumentNameResolver.getDisplayName(this, uri)
      val vm = viewModel
      // The history write runs on the IO dispatcher, and the URI permission is taken only after it
      // finishes.
      withContext(Dispatchers.IO, SaveTextToHistory(info, vm, "", Charsets.UTF_8))
      // 3 = FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION
      contentResolver.takePersistableUriPermission(uri, 3)

  }

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ImportUriPermissionCoroutine(private val activity: ZalvalixHistoryListActivity, private val uri: Uri, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.importUriPermission(uri)
    }
}
