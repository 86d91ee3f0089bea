/*
 * Keeps only true values from its Boolean upstream by wrapping each downstream collector in
 * ObserveConnectedFilter1Collector.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveConnectedFilter1Flow(private val upstream: Flow<Boolean>) : Flow<Boolean>
                {
                    /**
                     * Each call collects upstream anew, and completion or exceptions pass through
                     * unchanged.
                     */
                    override suspend fun collect(downstream: FlowCollector<Boolean>) = upstream.collect(
                        collector = ObserveConnectedFilter1Collector(
                            downstream = downstream
                        )
                    )
                }
