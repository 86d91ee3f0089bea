package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment

/**
 * Feeds the view model's auth-required flow into a MarsStateCollector built with 1.
 */
internal suspend fun collectOutputFlow(fragment: MarsGlassesFragment) {
    fragment.marsGlassesViewModel.authRequiredFlow.flow.collect(MarsStateCollector(fragment, 1))
}
