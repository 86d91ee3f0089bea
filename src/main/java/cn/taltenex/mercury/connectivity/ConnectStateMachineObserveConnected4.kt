/*
 * Builds a handler bound to one server that logs the connection and selects its connect mode,
 * ignoring the Boolean it receives.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.ble.server.ConnectStateMachineServerImpl
import timber.log.Timber

internal fun onServerConnected(server: ConnectStateMachineServerImpl): suspend (Boolean) -> Unit = {

                    Timber.i("Server has been connected!")

                    ConnectStateMachine.selectConnectMode(server)

            }
