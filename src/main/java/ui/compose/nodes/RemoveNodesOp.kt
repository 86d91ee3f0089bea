/*
 * Unwinds the slot cursor group by group, calls up on the applier for each node group it leaves,
 * then ends one more group.
 */
package ui.compose.nodes

import androidx.compose.runtime.Applier
import ui.binding.LoadingBinding
import ui.compose.args.OperationArgs
import ui.compose.slots.SlotCursor

object RemoveNodesOp : FlowWrapper() {
    override fun execute(
        holder: OperationArgs,
        applier: Applier<*>,
        slots: SlotCursor,
        binding: LoadingBinding
    ) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        // Close groups until slot 0 lies inside the current parent, moving the applier up past nodes.
        while (!(slots.parent < 0 && slots.currentGroupEnd > 0 || slots.parent == 0)) {
            slots.skipToGroupEnd()
            // The node check must come before endGroup, since parent refers to the group being
            // closed only until then.
            if (slots.isNode(slots.parent)) {
                nodeApplier.up()
            }
            slots.endGroup()
        }
        slots.endGroup()
    }
}
