/*
 * Sends the agents' current order to the view model as each id paired with its list position. For
 * example, [A, B] becomes (A.id, 0), (B.id, 1).
 */
package app.myagent.ui

import cn.taltenex.mercury.main.ai.AgentBean
import cn.taltenex.mercury.main.ai.SortAgentRequest
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity

suspend fun refreshAgents(activity:MyAgentActivity,list: ArrayList<AgentBean>){
    with(activity){
        getViewModel().sortAgents(ArrayList<Any?>(list.mapIndexed { i, agent -> SortAgentRequest(agent.id, i) }))
    }
}
