package editor

import android.content.Context
import android.content.Intent
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

/** Opens the prompter editor on one saved file, with the extras ZalvalixEditActivity reads. */
object EditorLauncher {
    /** The last argument is the callers' default-argument mask: showExistingDialog keeps its default, false. */
    @JvmStatic
    fun openEditor(context: Context, fileHistoryId: Long, sourceTab: String, isCreateMode: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) {
        val intent = Intent(context, ZalvalixEditActivity::class.java)
        intent.putExtra("fileHistoryId", fileHistoryId)
        intent.putExtra("isCreateMode", isCreateMode)
        intent.putExtra("showExistingDialog", false)
        intent.putExtra("sourceTab", sourceTab)
        context.startActivity(intent)
    }
}
