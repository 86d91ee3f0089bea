package app.countdown3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the loading dialog's two flow collectors as children of the scope it runs in, so they
 * end with that scope (the view lifecycle).
 */
class ObserveStateLambda(private val fragment: LoadingDialogFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { fragment.collectFirstFlowProgressJob() }
        scope.launch { fragment.collectSecondFlowProgressJob() }
    }
}
