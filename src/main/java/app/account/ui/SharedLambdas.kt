package app.account.ui

/** Blocks shared by PairScreenContent's bodies: semanticsBlock sets no semantics property. */
object SharedLambdas {
    val semanticsBlock: (Any?) -> Unit = {}

    /** The frame block ScreenPositionWatcher waits on: it only marks the next frame and keeps nothing. */
    val frameCallback: (Long) -> Unit = {}
}

/** The composition local PairScreenContent's body 2 reads; its value is not used there. */
object ContentLocals {
    val local: Any? get() = null
}
