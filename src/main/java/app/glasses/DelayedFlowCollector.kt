/*
 * Collects the view model's selectedPosition, after passing it through a0_2 and H_2.A with 200 ms,
 * into a BrightnessSyncCollector. The class lets GlassesViewModel launch this as a suspend
 * function of CoroutineScope.
 */
package app.glasses

import Be.H_2
import Be.a0_2
import cn.taltenex.mercury.main.glasses.GlassesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

public suspend fun GlassesViewModel.DelayedFlowCollector() {
  val brightnessSyncCollector = BrightnessSyncCollector(2, null)
  // collectLatest cancels the collector's work on the previous value whenever a new one arrives,
  // and this call suspends until the flow ends or the coroutine is cancelled.
  H_2.A(a0_2(selectedPosition, 2), 200L)
    .collectLatest(brightnessSyncCollector as suspend (Any?) -> Unit)
}

/** The launchable form GlassesViewModel starts (the last argument is its unused continuation). */
class DelayedFlowCollector(private val viewModel: GlassesViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.DelayedFlowCollector()
    }
}
