package app.myagent.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.taltenex.mercury.main.ai.AgentBean
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity
import kotlinx.coroutines.launch

/**
 * Mode 0 (the empty view's text) asks for page 1 again; mode 1 (the toolbar action) sends the
 * rows' current order.
 */
class MyAgentViewListener(private val activity: MyAgentActivity, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            if (mode == 0) {
                page = 1
                showLoadingState()
                getViewModel().syncAgent(page, pageSize)
            } else {
                val list = ArrayList(myAgentAdapter.items.map { it as AgentBean })
                lifecycleScope.launch { refreshAgents(activity, list) }
            }
        }
    }
}
