// Stand-in for Compose foundation's NoOnReport fling callback under an invented name (plain stand-in runtime).
package scroll

object ScrollCallbacks {
    val noOp: (Float) -> Unit = {}
}
