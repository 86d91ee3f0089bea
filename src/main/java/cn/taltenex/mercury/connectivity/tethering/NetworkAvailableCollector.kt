package cn.taltenex.mercury.connectivity.tethering

import com.blankj.utilcode.util.ThreadUtils
import network.NetworkMonitorHolder
import network.NetworkStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import tasks.MonitorTask

/**
 * Registers a [NetworkAvailableListener] with the network monitor, sends
 * the current availability and removes the listener when the flow closes.
 */
suspend fun ProducerScope<Boolean>.collectNetworkAvailable() {
    // The listener writes into this scope's channel, so it must be unregistered before the scope
    // ends.
    val listener = NetworkAvailableListener(this)

    // Task 12 registers the listener with the monitor.
    ThreadUtils.runOnUiThread(
        MonitorTask(
            12,
            NetworkMonitorHolder.monitor,
            listener,
            false,
        )
    )

    // Emit current snapshot first.
    trySend(NetworkStatus.isAvailable())

    // Suspends until the consumer cancels or the channel closes; only then is the removal task
    // posted.
    awaitClose {
        // Task 13 removes the listener from the monitor.
        ThreadUtils.runOnUiThread(
            MonitorTask(
                13,
                NetworkMonitorHolder.monitor,
                listener,
                false,
            )
        )
    }
}
