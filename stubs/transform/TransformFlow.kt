// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: TransformFlow(upstream, 5)
// = map { it.timeRemaining } over the login countdown's TimerState values.
package transform

import app.account.TimerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class TransformFlow(@JvmField val upstream: Flow<*>, @JvmField val id: Int) :
    Flow<Any?> by (upstream as Flow<Any?>).map({ (it as TimerState).timeRemaining })
