/*
 * Collects the connection state flow through a ForwardingCollector into a
 * GeneralSettingsCollector, which syncs user config on each emission; observe suspends while
 * collecting.
 */
package app.connection2

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.main.MainActivity
import collectors.ForwardingCollector
import kotlinx.coroutines.CoroutineScope

class ConnectStateObserver(private val activity: MainActivity) {

    suspend fun observe(scope: CoroutineScope) {
        val flow = ConnectStateMachine.stateFlow
        val collector = GeneralSettingsCollector(activity)
        flow.collect(ForwardingCollector(collector, 14))
    }
}
