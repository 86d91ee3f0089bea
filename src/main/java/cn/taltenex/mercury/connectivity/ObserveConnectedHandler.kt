/*
 * Runs once the client side reports a connection to the glasses. It logs the event and replaces
 * any pending pair error code with 10000. It then finishes and discards the server state machine
 * and passes the client to selectConnectMode.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.PairEventKt.popPairErrorCode
import cn.taltenex.mercury.connectivity.PairEventKt.setPairErrorCode
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl
import zf.d_2

internal class ObserveConnectedHandler(private val client: ConnectStateMachineClientImpl) {
    suspend operator fun invoke(value: Boolean) {
        with(ConnectStateMachine) {
            d_2.a.f("Client connected to Glasses!")

            // A non-null result causes 10000 to be stored in its place, while a null result stores
            // nothing.
            if (popPairErrorCode(storage) != null) {
                setPairErrorCode(storage, 10000)
            }
            // The server machine is cleared before mode selection, so selection runs with only the
            // client machine set.
            serverStateMachine?.finish()
            serverStateMachine = null

            selectConnectMode(client)
        }
    }
}
