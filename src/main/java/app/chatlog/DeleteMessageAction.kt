/*
 * Deletes one message through the fragment's view model and, on success, removes it from the list
 * with a removal animation; on failure it shows an error toast. It also implements a suspend
 * function type, so the instance can be passed directly as a coroutine block with its scope
 * ignored.
 */
package app.chatlog

import app.lifecycle.ToastUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment

class DeleteMessageAction(
    private val fragment: ChatLogFragment,
    private val bean: ChatBean,
    private val adapter: j8.e_2<*, *>,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    /** ChatMessageLauncher's form: launched as a coroutine block; the completion is unused. */
    constructor(fragment: ChatLogFragment, bean: ChatBean, adapter: j8.e_2<*, *>, position: Int, completion: Continuation<*>?) : this(fragment, bean, adapter, position)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val vm = fragment.chatViewModel
        // Sends a one-item id list. The result decides whether the local list is touched at all.
        val success = vm.deleteChats(listOf(bean.messageId))
        G7.h_2.e("success--$success")
        if (success) {
            // `position` must still point at this bean when the call returns. The item is removed
            // through `adapter` but the change is signalled on `fragment.chatAdapter`, so both
            // must be the same adapter to keep rows in step.
            adapter.b.removeAt(position)
            fragment.chatAdapter.notifyItemRemoved(position)
        } else {
            ToastUtils.showToast(fragment.requireContext(), fragment.getString(R.string.operate_failed), null, 6)
        }
    }
}
