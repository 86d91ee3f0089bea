// Stand-in for kotlinx.coroutines.Dispatchers.IO under an invented name (renaming pass): hands on to the real dispatcher.
package app.coroutines

import kotlinx.coroutines.Dispatchers

object IoScheduler : ye.t_2(Dispatchers.IO)
