/*
 * Passes an item downstream only when its c is a ManualClassic state and its b is a SelectedDevice
 * event; everything else is dropped.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.FlowCollector
import wc.h_2

internal class ManualClassicFilterCollector(
    private val collector: FlowCollector<h_2<*, *, *>>,
) : FlowCollector<h_2<*, *, *>> {

    override suspend fun emit(value: h_2<*, *, *>) {
        if (value.c is PairStateMachine.State.ManualClassic && value.b is PairStateMachine.Event.SelectedDevice) {
            collector.emit(value)
        }
    }

}
