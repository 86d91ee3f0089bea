package app.login.ui

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Only BundleContent.Msg events reach the setter; other navigation events are dropped.
 * collectLatest cancels unfinished handling.
 */
private suspend fun KuGouPhoneLoginViewModel.phoneLoginCollector(
    sink: MutableState<BundleContent?>,
) {
    navigationFlow
        .filterIsInstance<BundleContent.Msg>()
        .collectLatest(VerifiedFlagSetter(sink, null) as suspend (Any?) -> Unit)
}
