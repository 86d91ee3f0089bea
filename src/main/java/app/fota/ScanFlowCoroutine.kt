/*
 * Collects a flow built from the manager's response builder, wrapped in MappedFlow, FlowCollection
 * and FlowSource, and returns what FlowBuilders.collect gives.
 */
package app.fota

import app.device.flow.FlowBuilders
import app.device.flow.FlowCollection
import app.device.flow.FlowSource
import kotlinx.coroutines.CoroutineScope

class ScanFlowCoroutine(
    private val controller: UpdateManager
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return FlowBuilders.collect(FlowSource(FlowCollection(MappedFlow(controller.getResponseBuilder(), 1), 23), 2))
    }
}
