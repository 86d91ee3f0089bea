package app.login.ui

import androidx.compose.runtime.MutableState
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.Continuation

/**
 * Only BundleContent.Msg events reach the setter; other navigation events are dropped.
 * collectLatest cancels unfinished handling.
 */
private suspend fun KuGouPhoneLoginViewModel.phoneLoginCollector(
    sink: MutableState<BundleContent?>,
) {
    navigationFlow
        .filterIsInstance<BundleContent.Msg>()
        .collectLatest(VerifiedFlagSetter(sink as x0.W_2<*>, null) as suspend (Any?) -> Unit)
}

/**
 * The LaunchedEffect block of the phone bind screen (compose.screens.ScreenLambda kind 2): runs
 * phoneLoginCollector on the view model with the screen's verified flag as its sink, for as long as
 * the effect is in the composition. The continuation argument is the R8 constructor's; a new block
 * starts without one.
 */
class PhoneLoginCollector(
    private val model: KuGouPhoneLoginViewModel,
    private val sink: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        model.phoneLoginCollector(sink as MutableState<BundleContent?>)
    }
}
