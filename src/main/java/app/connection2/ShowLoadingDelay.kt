/*
 * Coroutine block that waits one second and then makes the quick-settings activity's loading
 * layout visible. It can be launched directly as a suspend lambda on a CoroutineScope.
 */
package app.connection2

import android.view.View
import timber.log.Timber
import cn.taltenex.mercury.main.QuickSettingsActivity
import kotlinx.coroutines.delay

// 延迟 1 秒后显示加载遮罩
class ShowLoadingDelay(private val activity: QuickSettingsActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Accepts and ignores a continuation, so it builds the same object as the primary constructor.
     */
    constructor(activity: QuickSettingsActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        delay(1000)
        Timber.d("before showLoading")
        activity.binding.loadingLayout.visibility = View.VISIBLE
    }
}
