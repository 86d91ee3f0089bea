package app.ai

import app.chatlog.ChatEventBus
import app.lifecycle.ToastUtils
import app.log.LogPrinter
import cn.taltenex.mercury.main.ai.AgentDetailActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AgentDeleteCoroutine(private val activity: AgentDetailActivity) {

    suspend operator fun invoke() {
        // The bean flag, icon and label change only after the server accepts the delete; otherwise
        // only a toast appears.
        if (activity.addAgentViewModel.deleteAgent(activity.agentBean.id)) {
            activity.agentBean.setAdded(false)
            val id = activity.agentBean.id
            // Emitted in its own coroutine, so this call never waits on collectors.
            MainScope().launch { ChatEventBus.getChatEvents().emit(id) }
            activity.binding.icon.setImageResource(2131755581)
            activity.binding.text.text = activity.getString(2132017305)
            LogPrinter.e("agent delete")
        } else {
            ToastUtils.showToast(activity,activity.getString(2132017339))
        }
    }
}
