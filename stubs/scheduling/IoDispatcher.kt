// Stand-in for kotlinx.coroutines.Dispatchers.IO under an invented name (renaming pass): hands on to the real dispatcher.
package scheduling

import kotlinx.coroutines.Dispatchers

object IoDispatcher : ye.t_2(Dispatchers.IO)
