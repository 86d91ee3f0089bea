/*
 * Emits false into a Boolean flow collector, suspending until it is accepted.
 */
package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitBtDisconnected(collector: FlowCollector<Boolean>) = collector.emit(false)
