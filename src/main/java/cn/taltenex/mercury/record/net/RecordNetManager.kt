/*
 * Singleton that, on first access, gets a speech-to-text provider and starts watching
 * connectivity. On each connectivity emission where the connection state machine reports
 * Connected, it reads stored pending task ids and starts one IO coroutine per id to delete that
 * task through the provider.
 */
package cn.taltenex.mercury.record.net

import app.connectivity3.NetworkState2
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.record.RecordApplicationLike
import cn.taltenex.mercury.record.util.SpsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

object RecordNetManager {
    private const val TAG = "RecordNetManager"
    private val mainScope by lazy { MainScope() }
    /**
     * The SupervisorJob keeps one failed deleteTask from cancelling the scope or the other
     * deletions.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Assigned before the next init block, since initializers run in declaration order.
     */
    val sttProvider: ISttProvider
    init {
        sttProvider = AIProviderFactory.getSttProvider()
    }

    init {
        obServeNetworkFlow()
    }

    // On every network change, retries deleting the pending tasks once the device is connected.
    private fun obServeNetworkFlow() {
        NetworkState2.connectivityFlow().onEach {
            // The emitted connectivity value is ignored; first() takes a single state value for
            // each emission.
            val isConnected = ConnectStateMachine.stateFlow.first() == ConnectStateMachine.State.Connected
            Timber.d("isConnected = $isConnected")
            if (isConnected) {
                val pendingTasks = SpsUtil.getPendingTasks(RecordApplicationLike.appContext)
                Timber.d("pendingTasks = $pendingTasks")
                pendingTasks.forEach { taskId ->
                    ioScope.launch {
                        sttProvider.deleteTask(RecordApplicationLike.appContext, taskId)
                    }
                }
            }
        }.launchIn(mainScope)
    }
}
