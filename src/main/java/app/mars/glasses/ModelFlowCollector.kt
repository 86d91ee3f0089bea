package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects deepState itself rather than its flow into a DeepStateCollector, cancelling any
 * unfinished handler for an older value.
 */
internal suspend fun collectModelFlow(fragment: MarsGlassesFragment) {
    fragment.marsGlassesViewModel.deepState.collectLatest(DeepStateCollector(fragment, null) as suspend (Any?) -> Unit)
}
