package app.zalvalix.ui

import app.connectivity2.ZalvalixViewModel
import app.gesture.FlowHelper
import b1.D_2 as CoroutineDataScope

/**
 * Same detect call as LaunchDataTask, but with the editTaskStart source and codes 6 and 2.
 */
suspend fun CoroutineDataScope.LaunchEditTask(viewModel: ZalvalixViewModel) {
    FlowHelper.detect(this, SuspendSource.editTaskStart, AnalyticsEventLambda(viewModel, 6), SliderChangeLambda(this, viewModel, 2));
}

/**
 * The pointer-input block of the speed slider (TranslateSlider) constructs (the last argument is
 * its unused continuation): runs [LaunchEditTask] on the pointer-input scope it is given.
 */
class TranslateDragCoroutine(
    private val viewModel: ZalvalixViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineDataScope) -> Unit {
    override suspend fun invoke(scope: CoroutineDataScope) {
        scope.LaunchEditTask(viewModel)
    }
}
