/*
 * Suspends while collecting the activity's connectStateFlow and passes each value to
 * ZalvalixStateCollector in mode 1.
 */
package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

suspend fun ZalvalixStateCollector2(activity: ZalvalixEditActivity) {
    activity.connectStateFlow.collect(ZalvalixStateCollector(activity, 1))
}
