package mars.noviceguide.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// repeatOnLifecycle会在生命周期Started时启动一个协程，在Stopped时取消协程
suspend fun NoviceGuideFragment.viewLifecycle() {
    // The call returns only once the lifecycle reaches DESTROYED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ViewLifecycleCoroutine(private val fragment: NoviceGuideFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycle()
    }
}
