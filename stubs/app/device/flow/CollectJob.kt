// Stand-in for the R8-merged flow operator class Be.M_2 under a renamer name: the same operators (7 = onEach).
package app.device.flow

import kotlinx.coroutines.flow.Flow

class CollectJob(id: Int, upstream: Flow<*>, block: Any) : Be.M_2(id, upstream, block) {
    constructor(upstream: Flow<*>, block: Function2<*, *, *>) : this(-1, upstream, block)
    constructor(upstream: Flow<*>, block: Function3<*, *, *, *>) : this(-2, upstream, block)
}
