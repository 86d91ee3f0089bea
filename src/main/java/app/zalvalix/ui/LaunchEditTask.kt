package app.zalvalix.ui

import app.connectivity2.ZalvalixViewModel
import app.gesture.FlowHelper
import app.pointer.CoroutineDataScope

/**
 * Same detect call as LaunchDataTask, but with the editTaskStart source and codes 6 and 2.
 */
suspend fun CoroutineDataScope.LaunchEditTask(viewModel: ZalvalixViewModel) {
    FlowHelper.detect(this, SuspendSource.editTaskStart, AnalyticsEventLambda(viewModel, 6), SliderChangeLambda(this, viewModel, 2));
}
