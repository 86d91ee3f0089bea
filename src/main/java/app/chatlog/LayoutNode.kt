package app.chatlog

import android.view.View
import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment
import kotlin.jvm.internal.Lambda

/**
 * The chat log fragment's image preview callback (kind 2: the pager's drag dismiss): closes the
 * preview and brings the main UI back, as the preview's close button does.
 */
class LayoutNode(private val fragment: ChatLogFragment, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.binding.centerPanel.visibility = View.GONE
        fragment.mainViewModel.showMainUi()
    }
}
