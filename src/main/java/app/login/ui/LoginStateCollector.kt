package app.login.ui

import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Hands each login success to the handler. A newer value cancels unfinished handling of the
 * previous one.
 */
private suspend fun KuGouLoginActivity.loginStateCollector() {
    val vm = getViewModel()
    vm
        .loginSuccessFlow
        .collectLatest(KuGouLoginSuccessHandler(this, null) as suspend (Any?) -> Unit)
}
