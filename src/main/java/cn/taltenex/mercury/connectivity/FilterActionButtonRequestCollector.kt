/*
 * Passes only ActionButtonRequest values to the wrapped collector and drops any other value, null
 * included.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

class FilterActionButtonRequestCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ActionButtonRequest) {
            downstream.emit(value)
        }
    }
}
