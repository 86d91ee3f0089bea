// Stand-in for kotlinx.coroutines.Dispatchers.IO under an invented name (renaming pass): hands on to the real dispatcher.
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcher {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
