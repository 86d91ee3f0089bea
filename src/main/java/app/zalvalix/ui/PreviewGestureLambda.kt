package app.zalvalix.ui

import app.connectivity2.ZalvalixViewModel
import b1.D_2 as CoroutineDataScope

/**
 * The pointer-input block of the edit screen's preview card (the last argument is its unused
 * continuation): runs [ModelRefreshTask] on the pointer-input scope it is given, so a tap on the
 * card picks the line under it.
 */
class PreviewGestureLambda(
    private val viewModel: ZalvalixViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineDataScope) -> Unit {
    override suspend fun invoke(scope: CoroutineDataScope) {
        scope.ModelRefreshTask(viewModel)
    }
}
