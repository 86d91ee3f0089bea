// Stand-in for kotlinx.coroutines.Dispatchers.Default under an invented name (renaming pass): hands on to the real dispatcher.
package app.coroutines

import app.scheduling.DefaultDispatcher
import app.scheduling.SchedulerBase

object DispatcherHolder {
    @JvmField val defaultDispatcher: SchedulerBase = DefaultDispatcher.INSTANCE
}
