/*
 * Keeps only true values from its Boolean upstream by routing each collection through
 * ObserveConnectedFilter2Collector.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveConnectedFilter2Flow(private val upstream: Flow<Boolean>) : Flow<Boolean>
                {
                    /**
                     * Every collect call collects upstream again with a new filtering collector.
                     */
                    override suspend fun collect(downstream: FlowCollector<Boolean>) = upstream.collect(
                        collector = ObserveConnectedFilter2Collector(downstream = downstream)
                    )
                }
