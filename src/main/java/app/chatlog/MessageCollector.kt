/*
 * Collects the chat view model's feed flow into a BranchCollector built from the fragment, the
 * current data and 16. Suspends while the flow is collected.
 */
package app.chatlog

import app.device.flow.BranchCollector
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment

internal suspend fun collectMessages(fragment: ChatLogFragment, currentData: List<ChatBean>) {
    fragment.chatViewModel.feedFlow.collect(
        BranchCollector(fragment, currentData, 16)
    )
}
