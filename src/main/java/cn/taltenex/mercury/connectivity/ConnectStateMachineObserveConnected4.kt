package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.ble.server.ConnectStateMachineServerImpl
import log.Logger3

/**
 * The emitted Boolean is ignored, so any value received triggers mode selection.
 */
internal fun onServerConnected(server: ConnectStateMachineServerImpl): suspend (Boolean) -> Unit = {

                    Logger3.logger.info("Server has been connected!")

                    ConnectStateMachine.selectConnectMode(server)

            }
