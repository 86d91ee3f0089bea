package app.ai

import app.chatlog.ChatEventBus
import app.lifecycle.ToastUtils
import app.log.LogPrinter
import cn.taltenex.mercury.main.ai.AgentDetailActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AgentAddCoroutine(private val activity: AgentDetailActivity) {

    suspend operator fun invoke() {
        // The bean flag, icon and label change only after the server accepts the add; otherwise
        // only a toast appears.
        if (activity.addAgentViewModel.addAgent(activity.agentBean.id)) {
            activity.agentBean.setAdded(true)
            val id = activity.agentBean.id
            // Emitted in its own coroutine, so this call never waits on collectors.
            MainScope().launch { ChatEventBus.getChatEvents().emit(id) }
            activity.binding.icon.setImageResource(2131231681)
            activity.binding.text.text = activity.getString(2132017323)
            LogPrinter.e("agent add")
        } else {
            ToastUtils.showToast(activity,activity.getString(2132017306))
        }
    }
}
