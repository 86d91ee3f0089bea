package app.mars.settings

import kotlinx.coroutines.flow.collectLatest

suspend fun marsModelAlphaCollector(owner: GlassesSettingsFragment) {
    // A newer index cancels the page update still running for the previous one.
    owner.viewModel.durationIndexFlow.collectLatest { updatePageIndex(owner, it) }
}
