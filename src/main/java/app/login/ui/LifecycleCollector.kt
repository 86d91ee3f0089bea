package app.login.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity

/**
 * Runs the collector each time the activity reaches RESUMED and cancels it below that state.
 * Suspends until the lifecycle is destroyed.
 */
suspend fun KuGouLoginActivity.lifecycleCollector() {
    this
        .lifecycle
        .repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            KuGouLoginScopeCollector(this, null) as suspend (Any?) -> Unit,
        )
}
