// Stand-in for kotlinx.coroutines.SupervisorJobImpl under its minified name (R8): SupervisorJob().
package ye

import kotlinx.coroutines.CompletableJob

class q0_2(completable: CompletableJob) : c0_2(completable)
