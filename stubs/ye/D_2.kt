// Stand-in for kotlinx.coroutines.AbstractCoroutine under its minified name (R8): a launched real Job.
package ye

import kotlinx.coroutines.Job

open class D_2(job: Job) : h0_2(job)
