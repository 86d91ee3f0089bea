/*
 * Collects a flow built from the manager's response builder, wrapped in MappedFlow, FlowCollection
 * and FlowSource, and returns what FlowBuilders.collect gives.
 */
package app.fota

import app.device.flow.FlowBuilders
import app.device.flow.FlowCollection
import app.device.flow.FlowSource
import kotlinx.coroutines.CoroutineScope

class DeviceFlowCoroutine(
    private val controller: UpdateManager
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return FlowBuilders.collect(FlowSource(FlowCollection(MappedFlow(controller.getResponseBuilder(), 0), 22), 2))
    }
}
