/*
 * Coroutine body that runs ViewModelFlowObserver through repeatOnLifecycle at RESUMED, so
 * observation is cancelled each time the activity pauses and begins again on resume.
 */
package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.account.AccountActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Observes the view model each time the activity is at least RESUMED.
 */
class LifecycleResumedCollector(private val activity: AccountActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AccountActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ViewModelFlowObserver(activity))
    }
}
