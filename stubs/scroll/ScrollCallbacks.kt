// Stand-in for Compose foundation's NoOnReport fling callback under an invented name (plain stand-in runtime,
// issue 5).
package scroll

object ScrollCallbacks {
    val noOp: (Float) -> Unit = {}
}
