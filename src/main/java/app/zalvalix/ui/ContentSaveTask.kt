/*
 * Reads the activity's edit view reference, then runs AppendTextCoroutine on the main dispatcher
 * with the given text and that reference.
 */
package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContentSaveTask(activity: ZalvalixEditActivity, text: String) {
    val displayText = activity.edit.get()
    withContext(Dispatchers.Main) {
        (AppendTextCoroutine(activity, text, displayText, null) as suspend (Any?) -> Unit)(this)
    }
}
