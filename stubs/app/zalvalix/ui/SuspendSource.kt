// R8 artefact (merged singleton lambdas): the stateless callbacks the prompter's
// pointer-input blocks hand to the gesture detectors. Each one leaves the event to its detector.
package app.zalvalix.ui

object SuspendSource {
    /** onTap of the sync overlay: takes the tap (Offset) so it does not reach what lies below. */
    @JvmField
    val syncTaskHandler: (Any?) -> Unit = { }

    /** onDragStart of the position slider (Offset): the drag handler does the work. */
    @JvmField
    val dataTaskStart: (Any?) -> Unit = { }

    /** onDragStart of the translate slider (Offset): the drag handler does the work. */
    @JvmField
    val editTaskStart: (Any?) -> Unit = { }
}
