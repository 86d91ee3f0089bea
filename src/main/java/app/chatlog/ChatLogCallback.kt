package app.chatlog

import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of the chat log screen's photo layer, chosen by kind: 2 (the image pager's drag
 * dismiss) and any other kind close the layer and bring the toolbar back.
 */
class ChatLogCallback(private val activity: ChatLogActivity, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.showToolbar()
    }
}
