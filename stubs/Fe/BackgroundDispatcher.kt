// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under an invented name (renaming pass): Dispatchers.IO.
package Fe

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    val instance: CoroutineDispatcher = Dispatchers.IO
}
