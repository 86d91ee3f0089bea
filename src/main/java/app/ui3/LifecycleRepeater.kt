package app.ui3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of SideEffectUi.LaunchEffectWithLifecycle: runs block each time the owner's lifecycle
 * reaches minState, and cancels it when it falls below.
 */
class LifecycleRepeater(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The blocks take the app's scope type (ye.x_2), e.g. the login screen's LoginStateCollector.
        owner.repeatOnLifecycle(minState) { (block as suspend (Any?) -> Unit)(De.c_2(coroutineContext)) }
    }
}
