// Stand-in for kotlinx.coroutines.Dispatchers.Default under an invented name (renaming pass): hands on to the real dispatcher.
package coroutines

import scheduling.DefaultDispatcher

object DispatcherHolder {
    @JvmField val defaultDispatcher: DefaultDispatcher = DefaultDispatcher.INSTANCE
}
