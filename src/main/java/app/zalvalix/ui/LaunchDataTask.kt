package app.zalvalix.ui

import app.connectivity2.ZalvalixViewModel
import app.gesture.FlowHelper
import b1.D_2 as CoroutineDataScope

/**
 * Same detect call as LaunchEditTask, but with the dataTaskStart source and codes 2 and 1.
 */
suspend fun CoroutineDataScope.LaunchDataTask(viewModel: ZalvalixViewModel) {
    FlowHelper.detect(this, SuspendSource.dataTaskStart, AnalyticsEventLambda(viewModel, 2), SliderChangeLambda(this, viewModel, 1));
}

/**
 * The pointer-input block PositionSlider constructs (the last argument is its unused
 * continuation): runs [LaunchDataTask] on the pointer-input scope it is given.
 */
class PositionDragCoroutine(
    private val viewModel: ZalvalixViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineDataScope) -> Unit {
    override suspend fun invoke(scope: CoroutineDataScope) {
        scope.LaunchDataTask(viewModel)
    }
}
