/*
 * Forwards each item's b cast to SelectedDevice; the cast throws ClassCastException unless
 * upstream has already filtered down to such events.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.FlowCollector
import wc.h_2

internal class ManualClassicMapCollector(
    private val collector: FlowCollector<PairStateMachine.Event.SelectedDevice>,
) : FlowCollector<h_2<*, *, *>> {
    override suspend fun emit(value: h_2<*, *, *>) {
        val event = value.b as PairStateMachine.Event.SelectedDevice
        collector.emit(event)
    }
}
