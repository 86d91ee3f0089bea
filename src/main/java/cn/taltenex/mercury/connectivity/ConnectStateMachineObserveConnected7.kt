/*
 * Handles errors from client probing by logging the throwable according to its type and then
 * cancelling the client connected job.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal val onClientProbeError: suspend FlowCollector<Boolean>.(Throwable) -> Unit = { throwable ->

        when (throwable) {
            is ConnectStateMachineClientImpl.ProbeClientConnectedException -> {
                Timber.e(throwable, "ProbeClientConnectedException in probe()")
            }

            else -> {
                // Unlike the ProbeClientConnectedException branch, this message also embeds the
                // throwable's string form.
                Timber.e(throwable, "Exception in probe() $throwable")
            }
        }

        ConnectStateMachine.clientConnectedJob?.cancel()

    }
