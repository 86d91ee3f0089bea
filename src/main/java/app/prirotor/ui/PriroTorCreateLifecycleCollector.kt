package app.prirotor.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity

internal class PriroTorCreateLifecycleCollector(
    private val activity: PriroTorCreateActivity
) {
    suspend fun collect() {
        // Runs only while the activity is at least resumed; pauses below that and is cancelled on
        // destroy.
        activity.lifecycle.whenStateAtLeast(
            Lifecycle.State.RESUMED,
            SelectionSaveCoroutine(2, null) as suspend (Any?) -> Unit
        )
    }
}
