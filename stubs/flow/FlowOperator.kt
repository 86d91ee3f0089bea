// Stand-in for the R8-merged flow operator class Be.a0_2(upstream, id) under a renamer name: the id selects the
// operator there (2 = filterNotNull()).
package flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class FlowOperator(upstream: Flow<*>, id: Int) : Flow<Any?> by (Be.a0_2(upstream, id) as Flow<Any?>)
