/*
 * Collects pollingFlowA from the fragment's view model, after passing it through a0_2, into a
 * StatusUpdateCollector bound to this fragment. The class lets callers launch this as a suspend
 * function of CoroutineScope.
 */
package app.glasses

import Be.a0_2
import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public suspend fun X2GlassesFragment.ModelOutputCollector() {
  // collectLatest cancels the collector's unfinished work on an older value when a new one
  // arrives, and the call suspends until the flow ends or is cancelled.
  a0_2(getViewModel().pollingFlowA, 2)
    .collectLatest(StatusUpdateCollector(this, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ModelOutputCollector(private val fragment: X2GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.ModelOutputCollector()
    }
}
