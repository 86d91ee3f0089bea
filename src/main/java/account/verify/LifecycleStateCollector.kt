/*
 * Collects toast events into a UiStateCollector only while the lifecycle owner is at least
 * STARTED, pausing below that state; the call suspends until the flow ends or the caller is
 * cancelled.
 */
package account.verify

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.myagent.ui.UiStateCollector
import cn.taltenex.mercury.account.security.password.PasswordViewModel

internal suspend fun PasswordViewModel.LifecycleStateCollector(lifecycleOwner: LifecycleOwner, context: Context) {
    toastEventFlow.flowWithLifecycle(
        lifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
    ).collect(UiStateCollector(context, 17))
}
