/*
 * Replaces a scan-mode value with the stream of non-null events from AppPipeline's event channel.
 */
package cn.taltenex.mercury.pair

import app.connectivity3.BtDiscoverableEvent
import app.di.AppPipeline
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus

internal object ScanModeTransform {
    suspend fun invoke(collector: FlowCollector<Any>, value: Any) {
        val scanMode = (value as Number).toInt()
        // onStart posts a BtDiscoverableEvent before the channel's first event is forwarded, and
        // emitAll returns only once that stream completes.
        collector.emitAll(AppPipeline.eventChannel.filterNotNull().onStart {
            EventBus.getDefault().post(BtDiscoverableEvent())
        })
    }
}
