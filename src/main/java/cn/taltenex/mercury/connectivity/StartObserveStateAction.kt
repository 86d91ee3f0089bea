/*
 * Logs the incoming state and publishes it as the current value of _stateFlow.
 */
package cn.taltenex.mercury.connectivity

import zf.d_2

internal class StartObserveStateAction {
    suspend operator fun invoke(state: ConnectStateMachine.State) {
        d_2.a.a("startObserveState:$state")
        ConnectStateMachine._stateFlow.value = state
    }
}
