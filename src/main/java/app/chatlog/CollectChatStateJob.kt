/*
 * Collects the activity's index flow; each value of 1 deletes all selected messages, and other
 * values are ignored.
 */
package app.chatlog

import cn.taltenex.mercury.main.ai.chatlog.ChatLogActivity

private suspend fun collectChatState(activity: ChatLogActivity) {
    with(activity) {
        logViewModel.indexFlow.collect { index ->
            when (index) {
                1 -> { // 删除所有选中消息
                    deleteSelectedMessages(activity)
                }
            }
        }
    }
}
