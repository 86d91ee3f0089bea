// Stand-in for kotlinx.coroutines.Job under an invented name (renaming pass): the real Job interface; ye.h0_2 (JobSupport)
// implements it; dispose(cause) = cancel(cause).
package coroutine

import java.util.concurrent.CancellationException

interface CoroutineJob : DisposableJob {
    fun dispose(cause: CancellationException?) = cancel(cause)
}
