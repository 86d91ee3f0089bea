/*
 * Runs KuGouLoginScopeCollector each time the login activity reaches RESUMED. repeatOnLifecycle
 * starts the block on resume, cancels it when the state drops below RESUMED, and returns only once
 * the lifecycle is destroyed. LifecycleCollector is the launchable wrapper that calls it, ignoring
 * its scope.
 */
package app.login.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun KuGouLoginActivity.lifecycleCollector() {
    this
        .lifecycle
        .repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            KuGouLoginScopeCollector(this, null) as suspend (Any?) -> Unit,
        )
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class LifecycleCollector(private val activity: KuGouLoginActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycleCollector()
    }
}
