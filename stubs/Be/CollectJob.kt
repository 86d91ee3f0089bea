// Stand-in for the R8-merged flow operator class Be.M_2 under a second renamer name: the same operators.
package Be

import kotlinx.coroutines.flow.Flow

class CollectJob(id: Int, upstream: Flow<*>, block: Any) : M_2(id, upstream, block) {
    constructor(upstream: Flow<*>, block: Function2<*, *, *>) : this(-1, upstream, block)
    constructor(upstream: Flow<*>, block: Function3<*, *, *, *>) : this(-2, upstream, block)
}
