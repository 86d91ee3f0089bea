// Stand-in for kotlinx.coroutines.JobSupport (used as Job) under its minified name (R8): a real Job by
// delegation; b(cause) = cancel(cause).
package ye

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

open class h0_2(@JvmField val job: Job) : Job by job {
    fun b(cause: CancellationException?) = job.cancel(cause)
}
