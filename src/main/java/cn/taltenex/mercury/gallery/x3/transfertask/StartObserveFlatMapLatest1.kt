/*
 * Handles one connection-state value by logging it, then forwarding every item of a flow built
 * from the mediator's BLE payloads, with checkRemoteUpdates as the block given to M_2.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import Be.M_2
import app.connectivity3.ConnState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import timber.log.Timber

/**
 * 连接状态每次变化时重新订阅 BLE 消息流，并检查远端更新。
 */
internal class StartObserveFlatMapLatest1(
    private val task: MarsGallerySyncTask,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The cast throws ClassCastException for any non-ConnState value; after that the state
        // itself is unused.
        val connState: ConnState = value as ConnState
        Timber.i("startObserve connectState change")
        val upstream = task.bluetoothMediator.observeBlePayload()
        val payloadFlow = M_2(upstream) {
            task.checkRemoteUpdates()
        }
        collector.emitAll(payloadFlow)
    }
}
