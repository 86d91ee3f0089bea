/*
 * Filtering stage around a downstream collector, and ObserveConnectedFilter2Flow creates one for
 * each collection.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only `true` values. */
class ObserveConnectedFilter2Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
                    /**
                     * Downstream emission is awaited, so true values arrive in upstream order.
                     */
                    override suspend fun emit(value: Boolean) {
                        if (value) downstream.emit(value)
                    }
                }
