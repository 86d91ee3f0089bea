/*
 * Passes this scope and a DispatchLambda built from the model and 23 to FlowCollectHelper.detect.
 */
package app.zalvalix.ui

import app.connectivity2.ZalvalixViewModel
import app.gesture.FlowCollectHelper
import app.glasses.DispatchLambda
import b1.D_2 as CoroutineDataScope

suspend fun CoroutineDataScope.ModelRefreshTask(model: ZalvalixViewModel) {
    FlowCollectHelper.detect(this, DispatchLambda(this, model, 23));
}
