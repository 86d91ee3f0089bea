package app.login.ui

import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects countdownFlow values. A newer tick cancels unfinished handling of the previous one.
 */
private suspend fun KuGouLoginActivity.loginErrorCollector(
) {
    val vm = getViewModel()
    vm
        .countdownFlow
        .collectLatest(KuGouLoginCountdownCollector(this, null) as suspend (Any?) -> Unit)
}
