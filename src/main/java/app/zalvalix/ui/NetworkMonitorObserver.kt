package app.zalvalix.ui

import app.connectivity2.NetworkChanged
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity

/**
 * Collects network events and triggers status updates from network changes.
 */
suspend fun RemoteControlActivity.observeNetworkMonitor() {
    networkMonitor.events.collect { event ->
        if (event is NetworkChanged) {
            checkMobileDataStatus()
        }
    }
}
