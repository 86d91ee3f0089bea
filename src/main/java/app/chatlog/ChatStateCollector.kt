/*
 * Sends every index from the chat state view model's index flow to a ChatImageSyncCollector
 * created with 1.
 */
package app.chatlog

import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment

internal suspend fun collectChatState(fragment: ChatLogFragment) {
    fragment.chatStateViewModel.indexFlow.collect(
        ChatImageSyncCollector(fragment, 1)
    )
}
