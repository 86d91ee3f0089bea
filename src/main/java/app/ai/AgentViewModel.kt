/*
 * Holds the agent list state and the network calls for adding, deleting and reordering agents.
 * syncAgent launches AgentSyncCoroutine in viewModelScope, which writes the response into
 * agentsFlow; screens read it through getAgentsStateFlow. The add, delete and sort calls are
 * suspend functions that build an AiService on each call and reduce the response to true or false.
 */
package app.ai

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.LauncherResponseUtils
import timber.log.Timber
import app.network.RetrofitFactory as RetrofitProvider
import app.network2.ServiceHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AgentViewModel : ViewModel() {

    init {
        // Created but not kept
        MutableStateFlow<Any?>(null)
    }

    /**
     * This is null until the first sync stores a response, and it then holds the whole response
     * object rather than a parsed list.
     */
    private val agentsFlow = MutableStateFlow<Any?>(null)
    private val agentsState = agentsFlow.asStateFlow()

    init {
        // Created but not kept
        MutableStateFlow<Any?>(null)
    }

    /**
     * Built once per view model; every createApi call reuses its retrofit.
     */
    private val apiService =
        ServiceHolder.createScope(RetrofitProvider.create())

    fun syncAgent(pageIndex: Int, pageSize: Int) {
        // The launch is tied to viewModelScope, so a sync still in flight when the view model is
        // cleared is cancelled and never writes its result.
        viewModelScope.launch {
            AgentSyncCoroutine(this@AgentViewModel, pageIndex, pageSize).invoke()
        }
    }

    suspend fun deleteAgent(id: Int): Boolean {
        val response = createApi().deleteMyAgent(id)
        return if (LauncherResponseUtils.isSuccess(response)) {
            Timber.e("success--delete")
            true
        } else {
            false
        }
    }

    suspend fun addAgent(id: Int): Boolean {
        val response = createApi().updateMyAgent(id)
        return if (LauncherResponseUtils.isSuccess(response)) {
            Timber.e("success--added")
            true
        } else {
            false
        }
    }

    fun createApi(): AiService {
        return apiService.retrofit.create(AiService::class.java)
    }

    suspend fun sortAgents(agents: java.util.ArrayList<Any?>): Boolean {
        // Callers must pass SortAgentRequest items; the list is handed to the service as it is.
        val response = createApi().sortAgents(agents as List<cn.taltenex.mercury.main.ai.SortAgentRequest>)
        return if (LauncherResponseUtils.isSuccess(response)) {
            Timber.e("success--sortAgent")
            true
        } else {
            false
        }
    }

    /**
     * Observers get this read-only view, while AgentSyncCoroutine writes through getAgentsFlow.
     */
    fun getAgentsStateFlow(): StateFlow<Any?> {
        return agentsState
    }

    fun getAgentsFlow(): MutableStateFlow<Any?> {
        return agentsFlow
    }
}
