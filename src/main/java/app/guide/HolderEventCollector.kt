/*
 * Feeds each value of the holder view model's busy flow into a SwitchingFlowCollector that wraps a
 * UiStateCollector built for the holder with argument 13.
 */
package app.guide

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.device.flow.SwitchingFlowCollector
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.main.mars.guide.GuideViewModel

class HolderEventCollector(private val holder: GuideFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The call suspends for as long as collection runs. The cast throws if the lazy value is not a
     * GuideViewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.viewModelLazy.value as GuideViewModel).busyFlow.collect(
            SwitchingFlowCollector(UiStateCollector(holder,13), 1)
        )
    }
}
