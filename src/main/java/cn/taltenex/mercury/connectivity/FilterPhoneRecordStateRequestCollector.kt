/*
 * Forwards only PhoneRecordStateRequest values to the wrapped collector; anything else, null
 * included, is dropped without error.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

class FilterPhoneRecordStateRequestCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is PhoneRecordStateRequest) {
            downstream.emit(value)
        }
    }
}
