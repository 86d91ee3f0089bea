/*
 * Imports a picked document into history. The charset and the text are read separately on the IO
 * dispatcher. The trimmed text is then saved with that charset under the display name. An empty
 * saved file name is treated as failure and shows a dialog. Otherwise the editor opens on the new
 * entry.
 */
package app.zalvalix.ui

import android.net.Uri
import android.os.Bundle
import app.connectivity2.SaveTextToHistory
import app.countdown3.TextDialogFragment
import app.history.DocumentNameResolver
import app.history.ReadCharsetCoroutine
import app.history.ReadTextCoroutine
import cn.taltenex.mercury.R
import editor.EditorLauncher
import java.nio.charset.Charset
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 读取文档文本并去除首尾空白，持久化 URI 权限后保存到历史记录；成功则打开编辑页，否则显示导入失败对话框。 */
internal suspend fun ZalvalixHistoryListActivity.importFile(uri: Uri): Unit {
      // A null display name makes the `name!!` below throw.
      val name = DocumentNameResolver.getDisplayName(this, uri)
      val charset = withContext(Dispatchers.IO, ReadCharsetCoroutine(this, uri, null) as suspend CoroutineScope.() -> Charset)
      val line = withContext(Dispatchers.IO, ReadTextCoroutine(this, uri, null) as suspend CoroutineScope.() -> String)
      // This trims whitespace from both ends, like trim().
      val trimmedLine = line.trimStart().trimEnd()
      // Flags 3 ask for read and write. The call throws SecurityException when no persistable
      // grant was offered for this URI.
      contentResolver.takePersistableUriPermission(uri, 3)
      val vm = viewModel
      val file = withContext(Dispatchers.IO, SaveTextToHistory(name!!, vm, trimmedLine, charset))
      // An empty file name is the only failure signal checked here.
      if (file.fileName != "") {
        EditorLauncher.openEditor(this, file.id, sourceTab, false, 24)
      } else {
        val errMsg = getString(R.string.prompter_open_failed)
        TextDialogFragment().apply {
          // The dialog reads its message from the "arg_text" argument.
          arguments = Bundle().apply { putString("arg_text", errMsg) }
        }.show(supportFragmentManager, "ImportFailedDialog")
      }
  }

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ImportFileCoroutine(private val activity: ZalvalixHistoryListActivity, private val uri: Uri, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the work runs in the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.importFile(uri)
    }
}
