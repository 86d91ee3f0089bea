/*
 * Maps h_2 items to SelectedDevice events through a ManualClassicMapCollector; its cast needs
 * upstream items whose b is a SelectedDevice, as ManualClassicFilterFlow ensures.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import wc.h_2

internal class ManualClassicMapFlow(
    private val upstream: Flow<h_2<*, *, *>>,
) : Flow<PairStateMachine.Event.SelectedDevice> {
    override suspend fun collect(collector: FlowCollector<PairStateMachine.Event.SelectedDevice>) {
        upstream.collect(ManualClassicMapCollector(collector))
    }
}
