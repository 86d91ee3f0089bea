package app.zalvalix.ui

import app.connectivity2.ZalvalixViewModel
import b1.D_2 as CoroutineDataScope

/**
 * The pointer-input block DistanceSlider constructs (the last argument is its unused
 * continuation): runs [ModelRefreshTask] on the pointer-input scope it is given, as
 * PositionDragCoroutine and TranslateDragCoroutine do for the other two sliders.
 */
class DistanceDragCoroutine(
    private val viewModel: ZalvalixViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineDataScope) -> Unit {
    override suspend fun invoke(scope: CoroutineDataScope) {
        scope.ModelRefreshTask(viewModel)
    }
}
