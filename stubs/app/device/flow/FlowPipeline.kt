// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: FlowPipeline(upstream, n, 2)
// = filter { it.sceneType == n } over the verify-code countdown's TimerState values, a CollectableFlow as
// app.account.FlowTransformer kind 7 takes it.
package app.device.flow

import app.account.TimerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

@Suppress("UNCHECKED_CAST")
class FlowPipeline(@JvmField val upstream: Flow<*>, @JvmField val count: Int, @JvmField val id: Int) :
    CollectableFlow, Flow<Any?> by (upstream as Flow<Any?>).filter({ (it as TimerState).sceneType == count })
