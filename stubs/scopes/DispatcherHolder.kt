// Stand-in for kotlinx.coroutines.Dispatchers.Default under an invented name (renaming pass): hands on to the real dispatcher.
package scopes

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField val coroutineContext: CoroutineDispatcher = Dispatchers.Default
}
