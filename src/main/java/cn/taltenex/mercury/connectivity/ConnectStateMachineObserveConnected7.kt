package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl
import kotlinx.coroutines.flow.FlowCollector
import log.Logger3

/**
 * Logs without rethrowing, then cancels clientConnectedJob if it is set. Unlike the server
 * handler, the generic branch also appends the throwable text.
 */
internal val onClientProbeError: suspend FlowCollector<Boolean>.(Throwable) -> Unit = { throwable ->

        when (throwable) {
            is ConnectStateMachineClientImpl.ProbeClientConnectedException -> {
                Logger3.logger.error(throwable, "ProbeClientConnectedException in probe()")
            }

            else -> {
                Logger3.logger.error(throwable, "Exception in probe() $throwable")
            }
        }

        ConnectStateMachine.clientConnectedJob?.cancel()

    }
