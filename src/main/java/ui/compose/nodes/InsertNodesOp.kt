/*
 * Applier operation that calls down for each node in object argument 0, which nameFor reports as
 * nodes.
 */
package ui.compose.nodes

import androidx.compose.runtime.Applier
import ui.binding.LoadingBinding
import ui.compose.args.OperationArgs
import ui.compose.slots.SlotCursor

object InsertNodesOp : FlowWrapper(objects = 1) {
    override fun execute(
        holder: OperationArgs,
        applier: Applier<*>,
        slots: SlotCursor,
        binding: LoadingBinding
    ) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        val nodes = holder.getObject<Array<Any?>>(0)
        for (node in nodes) {
            // Successive down calls nest, so the applier ends at the last node, and an empty array
            // changes nothing.
            nodeApplier.down(node)
        }
    }

    override fun nameFor(parameter: Int): String = if (parameter == 0) "nodes" else super.nameFor(parameter)
}
