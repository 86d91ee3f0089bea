package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment

/**
 * Feeds the remember view model's paged state into a MarsStateCollector built with 4.
 */
internal suspend fun collectRememberFlow(fragment: MarsGlassesFragment) {
    fragment.rememberViewModel.pagedState.collect(MarsStateCollector(fragment, 4))
}
