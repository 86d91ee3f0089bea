/*
 * Loads one page of the user's agents and puts the raw response, whether it succeeded or not, into
 * the view model's agents flow.
 */
package app.ai

class AgentSyncCoroutine(
    private val agentViewModel: AgentViewModel,
    private val pageIndex: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        val api = agentViewModel.createApi()
        val response = api.listMyAgents(pageIndex,pageSize)
        agentViewModel.getAgentsFlow().value = response
    }
}
