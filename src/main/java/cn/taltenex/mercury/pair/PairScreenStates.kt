package cn.taltenex.mercury.pair

/**
 * Pairing screen states without data: nothing chosen yet.
 */
object Default : PairState()

// The glasses need the other app edition (see OpenAppAndExit).
object ErrorMessages : PairState()

// Pairing failed; the screen offers to try again.
object Failure : PairState()
