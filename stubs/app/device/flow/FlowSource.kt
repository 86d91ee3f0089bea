// Stand-in for the R8-merged kotlinx.coroutines.flow operator class Be.a0_2 under a renamer name: FlowSource(upstream,
// id) is the same operator as a0_2 with that id (0 = take(1), 2 = filterNotNull(), 7-11 = filterIsInstance<request>()).
package app.device.flow

import kotlinx.coroutines.flow.Flow

class FlowSource(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : Flow<Any?> by Be.a0_2.operator(upstream, id)
