package app.zalvalix.ui

import app.connectivity2.ZalvalixViewModel
import app.gesture.FlowHelper
import app.pointer.CoroutineDataScope

/**
 * Same detect call as LaunchEditTask, but with the dataTaskStart source and codes 2 and 1.
 */
suspend fun CoroutineDataScope.LaunchDataTask(viewModel: ZalvalixViewModel) {
    FlowHelper.detect(this, SuspendSource.dataTaskStart, AnalyticsEventLambda(viewModel, 2), SliderChangeLambda(this, viewModel, 1));
}
