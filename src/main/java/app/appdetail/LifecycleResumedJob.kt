package app.appdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.app.view.AppDetailActivity

class LifecycleResumedJob(private val activity: AppDetailActivity) {
    suspend fun run() {
        // Tied to the activity lifecycle: the block restarts on each resume and stops when paused.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ObserveAppDetailLaunch(activity, null) as suspend (Any?) -> Unit)
    }
}
