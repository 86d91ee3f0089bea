/*
 * Hands the activity's item index flow and an ItemIndexHandler for the activity to
 * FlowBuilders.collectWith, suspending until that call returns.
 */
package app.guide.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.device.flow.FlowBuilders
import cn.taltenex.mercury.main.mars.guide.GuideActivity

// 观察状态变化
class GuideStateObserver(private val activity: GuideActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowBuilders.collectWith(activity.guideViewModel.itemIndexFlow, ItemIndexHandler(activity, null))
    }
}
