/*
 * Waits half a second, then calls the activity's loadInitialData.
 */
package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.delay

suspend fun DelayedHideTask(activity: ZalvalixEditActivity) {
    delay(500)
    activity.loadInitialData()
}
