// Stand-in for the R8-merged flow class Be.m_2(value, id) under a renamer name: ValueFlow(v, 1) = flowOf(v).
package flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class ValueFlow(value: Any?, id: Int) : Flow<Any?> by (Be.m_2(value, id) as Flow<Any?>)
