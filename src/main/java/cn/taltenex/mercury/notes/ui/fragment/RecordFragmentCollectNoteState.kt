/*
 * Starts two collectors in the given scope that run until that scope ends: every transfer UI state
 * goes to updateTransferState, and only true values of connectedFailed trigger the connect-failure
 * display.
 */
package cn.taltenex.mercury.notes.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun RecordFragment.collectNoteState(scope: CoroutineScope) {
    noteTransferRepository.uiState
        .onEach { state -> updateTransferState(state) }
        .launchIn(scope)
    noteTransferRepository.connectedFailed
        .filter { it }
        .onEach { scope.showConnectFailOnMain(this, it) }
        .launchIn(scope)
}
