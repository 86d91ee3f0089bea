package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity

/**
 * Subscribes zalvalix UI state to render text updates.
 */
suspend fun ZalvalixActivity.observeZalvalixStates() {
    // Renders each emitted state and suspends until the flow completes or the caller is cancelled.
    viewModel.templateBridge.collect { state ->
        renderState(state)
    }
}
