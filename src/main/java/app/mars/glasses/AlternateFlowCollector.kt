/*
 * Collects the view model's deep state flow into a MarsStateCollector built with the fragment and
 * 3.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment

internal suspend fun collectAlternateFlow(fragment: MarsGlassesFragment) {
    fragment.marsGlassesViewModel.deepState.flow.collect(MarsStateCollector(fragment, 3))
}
