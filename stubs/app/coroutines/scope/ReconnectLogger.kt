// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name (renaming pass): the real interface; De.c_2 (ContextScope) implements it.
package app.coroutines.scope

import kotlinx.coroutines.CoroutineScope

interface ReconnectLogger : CoroutineScope
