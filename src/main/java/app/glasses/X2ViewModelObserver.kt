/*
 * Collects the X2 view model's uiState and passes each state to an X2ConnectionStateHandler for
 * the fragment, cancelling any handler still running when a newer state arrives. The class wraps
 * this as a launchable coroutine body.
 */
package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun observeX2ViewModel(fragment: X2GlassesFragment) {
    fragment.getViewModel().uiState.collectLatest(X2ConnectionStateHandler(fragment, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class X2ViewModelObserver(private val fragment: X2GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeX2ViewModel(fragment)
    }
}
