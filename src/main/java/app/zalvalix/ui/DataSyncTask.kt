/*
 * Hands this scope and the shared sync handler to FlowCollectHelper.detect.
 */
package app.zalvalix.ui

import app.gesture.FlowCollectHelper
import b1.D_2 as CoroutineDataScope

suspend fun CoroutineDataScope.DataSyncTask() {
    FlowCollectHelper.detect(this, SuspendSource.syncTaskHandler);
}
