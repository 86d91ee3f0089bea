package cn.taltenex.mercury.pair

// Pairing screen states that carry no data, beside Connecting, Discovery, QrCode and Success.

// No series chosen yet.
object Default : PairState()

// The glasses need the other app edition (see OpenAppAndExit).
object ErrorMessages : PairState()

// Pairing failed; the screen offers to try again.
object Failure : PairState()

// The pairing dialog lists the discovered glasses.
typealias DialogType = DiscoveredDevice
