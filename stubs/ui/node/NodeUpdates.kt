// Stand-in for Compose UI's invalidateDraw / invalidateMeasurement of a modifier node under an invented name (plain
// stand-in runtime): the node asks its host to draw or measure again (InvalidatableNode).
package ui.node

interface InvalidatableNode {
    fun invalidateDraw()

    fun invalidateMeasurement()
}

object NodeUpdates {
    @JvmStatic
    fun redraw(node: Any) {
        (node as? InvalidatableNode)?.invalidateDraw()
    }

    @JvmStatic
    fun remeasure(node: Any) {
        (node as? InvalidatableNode)?.invalidateMeasurement()
    }
}
