// Stand-in for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher under an invented name (renaming pass): hands on to a real dispatcher.
package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher

open class SchedulerBase(dispatcher: CoroutineDispatcher) : ye.t_2(dispatcher)
