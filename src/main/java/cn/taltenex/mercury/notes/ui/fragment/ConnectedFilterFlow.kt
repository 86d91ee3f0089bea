/*
 * Flow that drops Connected states by collecting the upstream through a ConnectedFilterCollector
 * wrapped around each collector.
 */
package cn.taltenex.mercury.notes.ui.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedFilterFlow<T>(
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ConnectedFilterCollector(collector))
    }
}
