/*
 * Fetches one page of the user's messages and pushes its list, or null, into the view model's
 * feedChannel for collectors.
 */
package app.chatlog

import app.account2.LauncherResponseUtils
import cn.taltenex.mercury.main.ai.chatlog.ChatListBean
import cn.taltenex.mercury.main.ai.chatlog.ChatViewModel

class FetchChatResponseAction(
    private val viewModel: ChatViewModel,
    private val page: Int,
    private val lastId: Long?
) {
    suspend operator fun invoke() {
        // Page size is fixed at 30; `lastId` may be null.
        val response = viewModel.chatApi.listUserMessages(page, 30, lastId)
        // A response without data, or with a null body, emits null, so collectors must handle a
        // null page.
        viewModel.feedChannel.emit((LauncherResponseUtils.dataOrNull(response) as ChatListBean?)?.data)
    }
}
