/*
 * Feeds each value of the view model's streamVolumeFlow to KuGouLoginCountdownCollector;
 * collectLatest cancels a handler that is still running when a newer value arrives.
 * LoginErrorCollector wraps this as a launchable block for the activity and ignores its scope
 * argument.
 */
package app.login.ui

import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun KuGouLoginActivity.loginErrorCollector(
) {
    val vm = getViewModel()
    vm
        .streamVolumeFlow
        .collectLatest(KuGouLoginCountdownCollector(this, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class LoginErrorCollector(private val activity: KuGouLoginActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loginErrorCollector()
    }
}
