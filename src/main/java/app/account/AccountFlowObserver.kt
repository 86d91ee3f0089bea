package app.account

import cn.taltenex.mercury.account.AccountActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Collects the latest values of the view model's user flow.
 */
class AccountFlowObserver(private val activity: AccountActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AccountActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel.value
        // collectLatest cancels a handler still running for an older user value when a new one
        // arrives.
        Be.a0_2(viewModel.userFlow, 2).collectLatest(UserStateHandler(activity, null))
    }
}
