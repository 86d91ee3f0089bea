/*
 * Forwards each state machine transition it receives to the view model's onStateChanged, one call
 * per transition.
 */
package cn.taltenex.mercury.pair

import statemachine.ValidTransition

class PairCollectSuspendLambda(
    private val viewModel: PairViewModel,
) : suspend (ValidTransition) -> Unit {
    override suspend fun invoke(transition: ValidTransition) {
        viewModel.onStateChanged(transition)
    }
}
