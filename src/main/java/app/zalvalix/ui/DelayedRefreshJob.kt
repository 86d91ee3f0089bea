/*
 * Waits half a second, then reloads the edit activity's initial data through
 * ZalvalixEditActivity.loadInitialData, all on the caller's coroutine.
 */
package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

class DelayedRefreshJob(private val activity1: ZalvalixEditActivity) {

    suspend operator fun invoke() {
        kotlinx.coroutines.delay(500) // 等待500毫秒
        // 在协程中执行实际的刷新操作
            ZalvalixEditActivity.loadInitialData(activity1)
    }

}
