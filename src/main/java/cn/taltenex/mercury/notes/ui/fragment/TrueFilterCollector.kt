/*
 * Forwards only true values downstream and drops false values.
 */
package cn.taltenex.mercury.notes.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

class TrueFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-Boolean values throw ClassCastException at this cast.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
