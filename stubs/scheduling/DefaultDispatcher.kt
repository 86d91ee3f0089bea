// Stand-in for kotlinx.coroutines.Dispatchers.Default under an invented name (renaming pass): hands on to the real dispatcher.
package scheduling

import kotlinx.coroutines.Dispatchers

class DefaultDispatcher private constructor() : ye.t_2(Dispatchers.Default) {
    companion object {
        @JvmField val INSTANCE = DefaultDispatcher()
    }
}
