// Stand-in for a Compose UI internal under an invented name (plain stand-in runtime): only the
// members account.delete.DispatchLambda reads; no layout or drawing happens here.
package ui.node

/** Compose's invalidateDraw/invalidateLayer of a modifier node: nothing to redraw in this runtime. */
fun invalidateNode(node: Any) {
}
