/*
 * Feeds the view model's current stream state flow into a MarsStateCollector built with 2.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment

internal suspend fun collectConnectionFlow(fragment: MarsGlassesFragment) {
    fragment.marsGlassesViewModel.currentStreamStateFlow.flow.collect(MarsStateCollector(fragment, 2))
}
