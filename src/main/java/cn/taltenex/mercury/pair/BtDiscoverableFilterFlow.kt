/*
 * Passes on only the BtPromptResult values that are BtDiscoverableState and drops the rest.
 */
package cn.taltenex.mercury.pair

import app.di.BtPromptResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BtDiscoverableFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // A value that is not a BtPromptResult fails this cast with ClassCastException
                // instead of being dropped.
                if ((value as BtPromptResult) is app.di.BtDiscoverableState) {
                    collector.emit(value)
                }
            }
        })
    }
}
