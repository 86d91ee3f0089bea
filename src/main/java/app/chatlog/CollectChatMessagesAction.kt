/*
 * Collects the chat view model's feedFlow into a BranchCollector that fills the given messages
 * list, suspending while collection runs.
 */
package app.chatlog

import app.device.flow.BranchCollector
import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity

class CollectChatMessagesAction(
    private val activity: ChatLogActivity,
    private val messages: MutableList<Any?>
) {
    suspend operator fun invoke() {
        activity.chatViewModel.feedFlow.collect(BranchCollector(activity,messages, 15))
    }
}
