package cn.taltenex.mercury.pair

/**
 * One-off events of the pairing screen.
 */
sealed class PairEvent {
    // The screen goes back to its start before the next pairing step is shown.
    data object ResetStateForNextScreen : PairEvent()
}
