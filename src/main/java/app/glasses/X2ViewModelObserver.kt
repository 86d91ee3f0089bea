package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeX2ViewModel(fragment: X2GlassesFragment) {
    // A newer UI state cancels the handler still running for the previous one.
    fragment.viewModel.uiState.collectLatest(X2ConnectionStateHandler(fragment, null))
}
