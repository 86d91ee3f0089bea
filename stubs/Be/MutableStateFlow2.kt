// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (Be.W0_2) under a second renamer name: j / updateState(null, v)
// set the value.
package Be

interface MutableStateFlow2<T> : StateFlowImpl<T> {
    fun updateState(expect: Any?, update: T): Boolean = j(expect, update)
}
