// Stand-in for kotlinx.coroutines.Job under an invented name (renaming pass): the real Job interface; b(cause) = cancel(cause).
package ye

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

interface CoroutineJob : Job {
    fun b(cause: CancellationException?)
}
