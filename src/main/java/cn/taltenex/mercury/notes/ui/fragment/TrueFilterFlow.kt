/*
 * Flow that emits only the upstream's true values by collecting it through a TrueFilterCollector
 * around each collector.
 */
package cn.taltenex.mercury.notes.ui.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueFilterFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(TrueFilterCollector(collector))
    }
}
