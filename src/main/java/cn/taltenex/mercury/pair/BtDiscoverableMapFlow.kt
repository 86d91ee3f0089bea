/*
 * Re-emits each upstream value unchanged, now typed as BtDiscoverableState.
 */
package cn.taltenex.mercury.pair

import app.di.BtPromptResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BtDiscoverableMapFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // Any value of another type throws ClassCastException here, so the upstream must
                // hold only discoverable states.
                collector.emit((value as BtPromptResult) as app.di.BtDiscoverableState)
            }
        })
    }
}
