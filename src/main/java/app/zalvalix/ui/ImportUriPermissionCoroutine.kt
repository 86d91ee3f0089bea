package app.zalvalix.ui

import android.net.Uri
import app.connectivity2.SaveTextToHistory
import app.history.DocumentNameResolver
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 在 [Dispatchers.IO] 上以空文本和 UTF-8 执行 [SaveTextToHistory]，随后持久化该 URI 的读写权限。 */
internal suspend fun ZalvalixHistoryListActivity.importUriPermission(uri: Uri): Unit {
      val info = DocumentNameResolver.getDisplayName(context, uri)
      val vm = viewModel
      // The history write runs on the IO dispatcher, and the URI permission is taken only after it
      // finishes.
      withContext(Dispatchers.IO, SaveTextToHistory(info, vm, "", Charsets.UTF_8))
      // 3 = FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION
      context.contentResolver.takePersistableUriPermission(uri, 3)

  }
