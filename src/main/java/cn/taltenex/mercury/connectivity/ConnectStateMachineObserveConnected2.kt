/*
 * Handles errors from server probing by logging the throwable according to its type and then
 * cancelling the server connected job.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The job is cancelled for every throwable, and when it is null nothing is cancelled.
 */
internal val onServerProbeError: suspend FlowCollector<Boolean>.(Throwable) -> Unit = { throwable ->

        when (throwable) {
            is ConnectStateMachineClientImpl.ProbeClientConnectedException -> {
                Timber.e(throwable, "ProbeClientConnectedException in probe()")
            }

            else -> {
                Timber.e(throwable, "Exception in probe()")
            }
        }

        ConnectStateMachine.serverConnectedJob?.cancel()

    }
