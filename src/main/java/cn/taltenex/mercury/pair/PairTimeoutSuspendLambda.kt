/*
 * Runs discovery for the given completion task under a 30-second limit. When the limit is hit, it
 * records error code 10001 in storage instead of failing.
 */
package cn.taltenex.mercury.pair

import cn.taltenex.mercury.connectivity.PairEventKt.setPairErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import app.pairing.ui.CompletionTask

class PairTimeoutSuspendLambda(
    private val viewModel: PairViewModel,
    private val discoveryType: CompletionTask,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Discovery gets 30 seconds before it is reported as timed out
            withTimeout(
                30000L,
                PairDiscoverySuspendLambda(
                    viewModel,
                    discoveryType
                )
            )
        } catch (e: TimeoutCancellationException) {
            // Only the timeout is caught, and it is not rethrown, so other exceptions reach the
            // caller.
            setPairErrorCode(viewModel.storage, 10001)
        }
    }
}
