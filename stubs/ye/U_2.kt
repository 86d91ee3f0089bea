// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcher under its minified name (R8): hands on to a real dispatcher.
package ye

import kotlinx.coroutines.CoroutineDispatcher

open class U_2(dispatcher: CoroutineDispatcher) : t_2(dispatcher)
