/*
 * Fetches one agent's detail by id through an AiService built from the holder's Retrofit instance.
 * Only a response that counts as success updates the holder's uiState; any other response leaves
 * it unchanged.
 */
package app.ai

import app.account2.LauncherResponseUtils
import cn.taltenex.mercury.account.model.LauncherResponse
import cn.taltenex.mercury.network.NetworkResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AgentFetchCoroutine(private val viewModel: ViewModelScopeHolder, private val id : Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            val api = viewModel.scope.retrofit.create(AiService::class.java)
            val response = api.getAgentDetail(id)
            if (LauncherResponseUtils.isSuccess(response)) {
                // Only the data field of the LauncherResponse body is kept; the response wrappers
                // are dropped.
                viewModel.uiState.value =
                    ((response as NetworkResponse.Success<*>).body as LauncherResponse<*>).data
            }
    }
}
