package app.account.ui

/** Blocks shared by PairScreenContent's bodies: semanticsBlock sets no semantics property. */
object SharedLambdas {
    val semanticsBlock: (Any?) -> Unit = {}
}

/** The composition local PairScreenContent's body 2 reads; its value is not used there. */
object ContentLocals {
    val local: Any? get() = null
}
