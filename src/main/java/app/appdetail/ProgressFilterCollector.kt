/*
 * Sits between an upstream source and a downstream FlowCollector as a filter. The kind given at
 * construction fixes how every value is read, and owner.pkg is read again on each emit, so a
 * changed package applies to later events.
 */
package app.appdetail

import cn.taltenex.mercury.app.AppManager.Progress
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the events whose package matches the owner's package.
class ProgressFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: AppDetailFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // With kind 0 each value must be a Progress, and any other kind expects a Pair whose first
        // item is the package. A value of another type throws ClassCastException.
        when (kind) {
            0 -> {
                val event = value as Progress
                // The == comparison also lets an event through when both packages are null.
                if (event.pkg == owner.pkg) {
                    downstream.emit(value)
                }
            }

            else -> {
                val event = value as Pair<*, *>
                if (event.first == owner.pkg) {
                    downstream.emit(value)
                }
            }
        }
    }
}
