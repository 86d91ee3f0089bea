package app.chatlog

import androidx.lifecycle.lifecycleScope
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Confirm action of the chat log fragment's delete dialog (kind 1): deletes the selected messages
 * in the fragment's lifecycle scope.
 */
class ChatLogFragmentCallback(private val fragment: ChatLogFragment, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch { deleteSelectedMessages(fragment) }
    }
}
