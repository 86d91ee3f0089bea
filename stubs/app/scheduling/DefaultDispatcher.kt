// Stand-in for kotlinx.coroutines.Dispatchers.Default under an invented name (renaming pass): hands on to the real dispatcher.
package app.scheduling

import kotlinx.coroutines.Dispatchers

class DefaultDispatcher private constructor() : SchedulerBase(Dispatchers.Default) {
    companion object {
        @JvmField val INSTANCE = DefaultDispatcher()
        @JvmField val DEFAULT = INSTANCE
    }
}
