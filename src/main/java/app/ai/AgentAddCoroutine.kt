/*
 * Asks the agent view model to add the agent shown on the detail screen. On success it marks the
 * agent as added, sends its id on the chat event bus, and switches the screen's icon and label to
 * the added state. On failure it only shows a toast.
 */
package app.ai

import app.chatlog.ChatEventBus
import app.lifecycle.ToastUtils
import cn.taltenex.mercury.R
import timber.log.Timber
import cn.taltenex.mercury.main.ai.AgentDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The completion parameter is accepted but never stored or used.
 */
class AgentAddCoroutine(private val activity: AgentDetailActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // addAgent is true only when the server response counts as success, so every failed or
        // non-success response falls to the toast branch.
        if ((activity.addAgentViewModel.value as AgentViewModel).addAgent(activity.agentBean.id)) {
            activity.agentBean.added = true
            val id = activity.agentBean.id
            // The emit runs in its own main scope, so the icon and label updates below do not wait
            // for it; the id is read into a local first.
            MainScope().launch { ChatEventBus.chatEvents.emit(id) }
            (activity.binding.downloadsTvNumIv as android.widget.ImageView).setImageResource(R.drawable.agent_add_coroutine_image)
            (activity.binding.version_tv as android.widget.TextView).text = activity.getString(R.string.agent_added)
            Timber.e("agent add")
        } else {
            ToastUtils.showToast(activity,activity.getString(R.string.agent_add_failed_toast))
        }
    }
}
