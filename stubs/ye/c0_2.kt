// Stand-in for kotlinx.coroutines.JobImpl under its minified name (R8): a real CompletableJob (Job()).
package ye

import kotlinx.coroutines.CompletableJob

open class c0_2(private val completable: CompletableJob) : h0_2(completable), CompletableJob {
    override fun complete(): Boolean = completable.complete()
    override fun completeExceptionally(exception: Throwable): Boolean = completable.completeExceptionally(exception)
}
