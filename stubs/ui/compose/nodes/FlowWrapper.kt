// Stand-in for Compose runtime's changelist Operation base class under an invented name:
// an operation with its int and object argument counts, run against an applier and slots.
package ui.compose.nodes

import androidx.compose.runtime.Applier
import ui.binding.LoadingBinding
import ui.compose.args.OperationArgs
import ui.compose.slots.SlotCursor

abstract class FlowWrapper(val ints: Int = 0, val objects: Int = 0) {
    abstract fun execute(holder: OperationArgs, applier: Applier<*>, slots: SlotCursor, binding: LoadingBinding)

    open fun nameFor(parameter: Int): String = "arg$parameter"
}
