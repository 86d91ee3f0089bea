package app.mars.settings

import cn.taltenex.mercury.connectivity.GeneralStatusRepository

// 收集通用状态变更
suspend fun generalStatusCollector2(owner: GlassesSettingsFragment) {
    owner.viewModel
    // Suspends until the flow completes or this coroutine is cancelled.
    GeneralStatusRepository.generalStatus.collect(Be.i0_2(GeneralStatusObserver(owner), 1))
}
