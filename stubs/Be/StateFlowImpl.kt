// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (Be.W0_2) under a second renamer name: j(null, v), i(v) and setValue(null, v) set the value.
package Be

interface StateFlowImpl<T> : B0_2<T> {
    fun j(expect: Any?, update: T): Boolean

    /** value = v */
    fun i(update: T)

    /** updateState(expect, v) under the name setValue */
    fun setValue(expect: Any?, update: T): Boolean
}
