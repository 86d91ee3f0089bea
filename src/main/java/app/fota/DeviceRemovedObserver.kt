/*
 * Resets the update manager's states each time the removed-device flow emits.
 */
package app.fota

import cn.taltenex.mercury.connectivity.ConnectivityComponent
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UpdateManager.observeDeviceRemoved() {
    ConnectivityComponent.INSTANCE.deviceManager.deviceRemovedFlow.collectLatest {
        resetStates()
    }
}
