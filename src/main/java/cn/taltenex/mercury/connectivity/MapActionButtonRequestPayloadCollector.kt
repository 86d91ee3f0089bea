/*
 * Replaces each incoming ActionButtonRequest with its payload; any value of another type, null
 * included, makes emit throw.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

class MapActionButtonRequestPayloadCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as ActionButtonRequest).payload)
    }
}
