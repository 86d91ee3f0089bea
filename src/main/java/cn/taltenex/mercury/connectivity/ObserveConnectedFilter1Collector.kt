/*
 * Filtering stage around a downstream collector, and ObserveConnectedFilter1Flow creates one for
 * each collection.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only `true` values. */
class ObserveConnectedFilter1Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
                    /**
                     * Waits for the downstream to finish with a true value, so values keep their
                     * upstream order.
                     */
                    override suspend fun emit(value: Boolean) {
                        if (value) downstream.emit(value)
                    }
                }
