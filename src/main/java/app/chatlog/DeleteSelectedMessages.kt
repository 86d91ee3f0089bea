/*
 * Deletes the messages the user has selected in chat mode through the view model, then updates the
 * list and toolbar. The adapter list and the UI are changed only after the delete reports success.
 * The state index is reset to -1 whether the delete succeeds or fails.
 */
package app.chatlog

import android.view.View
import android.widget.TextView
import app.lifecycle.ToastUtils
import timber.log.Timber
import cn.taltenex.mercury.main.ai.chatlog.ChatBean
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment
import com.google.android.material.appbar.MaterialToolbar
import cn.taltenex.mercury.R

internal suspend fun deleteSelectedMessages(fragment: ChatLogFragment) {
    // The selection is read before the suspending delete call. Every adapter item is cast to
    // ChatBean, so the list must hold only ChatBean items.
    val selected = fragment.chatAdapter.items
        .filter { (it as ChatBean).isSelected }
        .map { (it as ChatBean).messageId }

    val success = fragment.chatViewModel.deleteChats(selected)
    Timber.d("success--${success}")

    if (success) {
        fragment.setEditMode(false)
        fragment.chatAdapter.apply {
            // This uses the same isSelected test as the filter above, so the rows removed here are
            // the ones just deleted.
            items.removeIf { (it as ChatBean).isSelected }
            notifyDataSetChanged()
        }
        fragment.binding.bottomPanel.visibility = View.INVISIBLE
        fragment.mainViewModel.clearSelection()
        fragment.isRefreshing = false
        (fragment.toolBarBinding.store as MaterialToolbar).title = ""
        (fragment.toolBarBinding.extra as TextView).visibility = View.VISIBLE
        (fragment.toolBarBinding.state as TextView).visibility = View.GONE
        // 删除后列表为空时显示空状态
        if (fragment.chatAdapter.items.isEmpty()) {
            fragment.showErrorState()
        }
    } else {
        ToastUtils.showToast(
            fragment.requireContext(),
            fragment.getString(R.string.operation_fail)
        )
    }
    // This runs on both the success path and the failure path.
    fragment.chatStateViewModel.setIndex(-1)
}
