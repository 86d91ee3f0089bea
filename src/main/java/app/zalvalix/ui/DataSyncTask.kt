package app.zalvalix.ui

import app.gesture.FlowCollectHelper
import app.pointer.CoroutineDataScope

/**
 * Besides this scope, syncTaskHandler is the only thing passed to detect.
 */
suspend fun CoroutineDataScope.DataSyncTask() {
    FlowCollectHelper.detect(this, SuspendSource.syncTaskHandler);
}
