// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl under an invented name (renaming pass): hands on to a real dispatcher.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher

open class TaskDispatcher(dispatcher: CoroutineDispatcher) : ye.U_2(dispatcher)
