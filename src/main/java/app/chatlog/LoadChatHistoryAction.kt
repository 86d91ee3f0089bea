/*
 * Collects ChatEventBus.chatEvents into a ChatEventCollector for the activity, suspending while
 * collection lasts.
 */
package app.chatlog

import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity

class LoadChatHistoryAction(private val activity: ChatLogActivity) {
    suspend operator fun invoke() {
        ChatEventBus.chatEvents.collect(ChatEventCollector(activity, 0))
    }
}
