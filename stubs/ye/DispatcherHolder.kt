// Stand-in for kotlinx.coroutines.Dispatchers under an invented name (renaming pass): defaultDispatcher = Dispatchers.Default.
package ye

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
