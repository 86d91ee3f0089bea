/*
 * Feeds every value of the view model's pollingFlowB to a BrightnessSeekBarCollector bound to this
 * fragment. The class lets callers launch this as a suspend function of CoroutineScope.
 */
package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public suspend fun X2GlassesFragment.GlassesStateCollector2() {
  val deviceStateCollector = BrightnessSeekBarCollector(this, null)
  // With collectLatest, a new value cancels the collector's unfinished handling of the previous
  // one, and this call suspends until the flow ends or the coroutine is cancelled.
  getViewModel().pollingFlowB.collectLatest(deviceStateCollector as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class GlassesStateCollector2(private val fragment: X2GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.GlassesStateCollector2()
    }
}
