// Stand-in for kotlinx.coroutines.StandaloneCoroutine under its minified name (R8): what launch returns.
package ye

import kotlinx.coroutines.Job

open class a0_2(job: Job) : D_2(job)
