package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl
import kotlinx.coroutines.flow.FlowCollector
import log.Logger3

/**
 * Logs the error without rethrowing it, then cancels serverConnectedJob if it is set, whatever the
 * exception type.
 */
internal val onServerProbeError: suspend FlowCollector<Boolean>.(Throwable) -> Unit = { throwable ->

        when (throwable) {
            is ConnectStateMachineClientImpl.ProbeClientConnectedException -> {
                Logger3.logger.error(throwable, "ProbeClientConnectedException in probe()")
            }

            else -> {
                Logger3.logger.error(throwable, "Exception in probe()")
            }
        }

        ConnectStateMachine.serverConnectedJob?.cancel()

    }
