/*
 * Close callback that removes the listener registered by observeAppForeground from the lifecycle
 * listeners.
 */
package cn.taltenex.mercury.connectivity.ble.client

import app.device.lifecycle.ConnectedEvent

class ObserveAppForegroundCleanup(
    private val listener: AppForegroundListener,
) : () -> Unit {

    override fun invoke() {
        ConnectedEvent.appLifecycle.listeners.remove(listener)
    }
}
