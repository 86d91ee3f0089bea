package app.myagent.ui

import cn.taltenex.mercury.main.ai.AgentBean
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity

/**
 * Only hands the list to the view model for sorting; nothing else happens here.
 */
suspend fun refreshAgents(activity:MyAgentActivity,list: ArrayList<AgentBean>){
    with(activity){
        viewModel.sortAgents(list)
    }
}
