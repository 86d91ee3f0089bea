/*
 * Registers a lifecycle listener and sends the current foreground state at once, so collectors
 * start with a value. The listener is removed when the channel closes.
 */
package cn.taltenex.mercury.connectivity.ble.client

import com.blankj.utilcode.util.AppUtils
import app.device.lifecycle.ConnectedEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.observeAppForeground() {
    val listener = AppForegroundListener(this)
    ConnectedEvent.appLifecycle.listeners.add(listener)
    trySend(AppUtils.isAppForeground())
    awaitClose(ObserveAppForegroundCleanup(listener))
}
