// Stand-in for kotlinx.coroutines.JobSupport (used as Job) under its minified name (R8): a real Job by
// delegation; b(cause) = cancel(cause); a.get(job) reads its state (an X_2 while it has not completed). It is also
// the Job that the renaming pass's invented Job names (CoroutineJob, CoroutineTask, JobHandle ...) stand for.
package ye

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

open class h0_2(@JvmField val job: Job) : Job by job, CoroutineJob, coroutines.CoroutineJob, coroutine.CoroutineJob,
    coroutine.launch.CoroutineTask, coroutine.launch.CoroutineJob, coroutine.core.CoroutineJob, app.coroutines.CoroutineJob,
    app.coroutines.JobHandle, tasks.CoroutineJob, jobs.CancellableJob {
    override fun b(cause: CancellationException?) = job.cancel(cause)

    /** the _state field updater: get(job) is an X_2 until the job completes */
    class State {
        fun get(target: Job): Any = if (target.isCompleted) target else Incomplete
    }

    private object Incomplete : X_2

    companion object {
        @JvmField val a = State()
    }

    /** invokeOnCompletion(handler) */
    fun c(handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler)
}
