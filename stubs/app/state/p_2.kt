// Stand-in for an R8-merged suspend lambda class of androidx.datastore.core.DataStoreImpl (the data flow's
// predicates); kind 2 is the takeWhile predicate: go on while the state is not Final.
package app.state

import kotlin.coroutines.Continuation

class p_2(private val kind: Int, completion: Any?) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(state: Any?, continuation: Continuation<Any?>): Any? = when (kind) {
        2 -> state !is DistrictSearch
        else -> throw IllegalStateException("p_2 kind $kind")
    }
}
