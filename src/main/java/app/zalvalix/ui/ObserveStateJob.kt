/*
 * Passes the control view model's state and the argument 2 to Be.a0_2, then hands that to Be.H_2.j
 * with a callback that calls onLoadFailed and ignores its argument.
 */
package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity
import kotlinx.coroutines.CoroutineScope

class ObserveStateJob(private val activity: RemoteControlActivity) {
    suspend operator fun CoroutineScope.invoke() {
        val value = activity.controlViewModel
        Be.H_2.j(Be.a0_2(value.state, 2)) { connect ->
                    activity.onLoadFailed()
                }
    }
}
