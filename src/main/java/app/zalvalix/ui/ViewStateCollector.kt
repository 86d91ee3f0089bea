package app.zalvalix.ui

import app.glass.PrompterMessageRouter
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity

/**
 * Suspends while collecting and passes each connect state to ZalvalixStateCollector in mode 0.
 */
suspend fun ViewStateCollector(activity: ZalvalixEditActivity) {
    PrompterMessageRouter.transferring.collect(ZalvalixStateCollector(activity, 0))
}
