// Stand-in for the R8-merged flow facade Be.H_2 under a second renamer name: b = MutableSharedFlow$default,
// y = launchIn.
package Be

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object FlowBuilders {
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, overflow: Ae.a_2?, mask: Int): EventFlow<T> =
        EventFlow(H_2.b<T>(replay, extraBufferCapacity, overflow, mask))

    @JvmStatic
    fun y(flow: Flow<*>, scope: CoroutineScope): ye.a0_2 = H_2.y(flow, scope)
}
