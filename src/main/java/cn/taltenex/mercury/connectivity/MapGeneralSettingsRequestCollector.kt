/*
 * Emits the generalSettings of each incoming GeneralSettingsRequest; a value of another type, or
 * null, makes emit throw.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

class MapGeneralSettingsRequestCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as GeneralSettingsRequest).generalSettings)
    }
}
