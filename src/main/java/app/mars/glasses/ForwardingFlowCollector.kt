package app.mars.glasses

import app.device.flow.FlowSource
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Wraps the volume map in a FlowSource with 2 and collects it latest-first into a
 * MarsLimitUpdateJob, so a stale handler is cancelled.
 */
internal suspend fun collectForwardingFlow(fragment: MarsGlassesFragment) {
    FlowSource(fragment.marsGlassesViewModel.volumeMap, 2).collectLatest(MarsLimitUpdateJob(fragment, null) as suspend (Any?) -> Unit)
}
