// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name (renaming pass): the real interface; De.c_2 (ContextScope) implements it.
package dispatch

import kotlinx.coroutines.CoroutineScope

interface AppScope : CoroutineScope
