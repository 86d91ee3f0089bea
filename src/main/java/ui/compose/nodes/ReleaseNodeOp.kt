/*
 * Applier operation that calls f on the applier's current node and reads no arguments or slots.
 */
package ui.compose.nodes

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import ui.binding.LoadingBinding
import ui.compose.args.OperationArgs
import ui.compose.slots.SlotCursor

object ReleaseNodeOp : FlowWrapper() {
    override fun execute(
        holder: OperationArgs,
        applier: Applier<*>,
        slots: SlotCursor,
        binding: LoadingBinding
    ) {
        // The cast throws ClassCastException unless that node implements
        // ComposeNodeLifecycleCallback.
        val node = applier.current
        (node as ComposeNodeLifecycleCallback).f()
    }
}
