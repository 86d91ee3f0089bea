package app.account

import cn.taltenex.mercury.account.AccountActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Collects the view model's upload events (the cropped avatar's Uri) and hands each to the upload.
 */
class AccountFlowObserver(private val activity: AccountActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AccountActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel.value
        // collectLatest cancels an upload still running for an older crop when a new one arrives.
        Be.a0_2(viewModel.uploadEventsFlow, 2).collectLatest(UserStateHandler(activity, null))
    }
}
