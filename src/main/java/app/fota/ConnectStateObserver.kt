/*
 * Resets the update manager's states when a connection state other than Connected arrives, unless
 * the update screen is on top.
 */
package app.fota

import G7.c_2
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.main.mars.fota.UpdateActivity
import zf.d_2

internal suspend fun UpdateManager.observeConnectState(state: ConnectStateMachine.State) {
    d_2.a.o("UpdateManager")
    d_2.a.f("deviceConnection: $state")
    if (state !is ConnectStateMachine.State.Connected && c_2.getTopActivity() !is UpdateActivity) {
        resetStates()
    }
}
