/*
 * Hands each value of the view model's authRequiredFlow to KuGouLoginSuccessHandler; collectLatest
 * cancels an unfinished handler when a newer value comes. LoginStateCollector wraps this as a
 * launchable block for the activity and ignores the scope it is given.
 */
package app.login.ui

import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun KuGouLoginActivity.loginStateCollector() {
    val vm = getViewModel()
    vm
        .authRequiredFlow
        .collectLatest(KuGouLoginSuccessHandler(this, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class LoginStateCollector(private val activity: KuGouLoginActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loginStateCollector()
    }
}
