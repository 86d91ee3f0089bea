/*
 * Hands the activity's page index flow and a ModuleIndexHandler for the activity to
 * FlowBuilders.collectWith. invoke returns only when that call returns.
 */
package app.guide.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.device.flow.FlowBuilders
import cn.taltenex.mercury.main.mars.guide.GuideActivity

// 观察数据变化
class GuideDataObserver(private val activity: GuideActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowBuilders.collectWith(activity.guideViewModel.pageIndexFlow, ModuleIndexHandler(activity, null))
    }
}
