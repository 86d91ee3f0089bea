/*
 * Coroutine body that passes AccountLaunchHandler to repeatOnLifecycle at CREATED: the handler
 * starts whenever the activity reaches CREATED, is cancelled when it falls below, and the call
 * suspends until the lifecycle is destroyed.
 */
package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.account.AccountActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs the launch handler each time the activity is at least CREATED.
 */
class LifecycleCreatedCollector(private val activity: AccountActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AccountActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, AccountLaunchHandler(activity, null) as suspend (CoroutineScope) -> Unit)
    }
}
