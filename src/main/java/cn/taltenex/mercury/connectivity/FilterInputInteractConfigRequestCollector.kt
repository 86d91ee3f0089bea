/*
 * Forwards only InputInteractConfigRequest values to the wrapped collector; any other value, null
 * included, is dropped without error.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

class FilterInputInteractConfigRequestCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is InputInteractConfigRequest) {
            downstream.emit(value)
        }
    }
}
