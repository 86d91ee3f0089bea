// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its minified name (R8): a real MutableStateFlow by
// delegation (over Any?, as the code uses it without a type argument); j(null, v), i(v) and setValue(null, v) set the
// value, h(expect, v) is compareAndSet. Its subclasses in app.device.flow are the renamer's other names for it.
package Be

import kotlinx.coroutines.flow.MutableStateFlow

open class W0_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow, B0_2<Any?>, U0_2, MutableStateFlow2<Any?>,
    flow.MutableStateFlowImpl, flow.StateFlowImpl, app.device.flow.WifiSelectionStore {
    override fun i(update: Any?) {
        flow.value = update
    }

    override fun j(expect: Any?, update: Any?): Boolean {
        flow.value = update
        return true
    }

    override fun setValue(expect: Any?, update: Any?): Boolean = j(expect, update)

    fun h(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)
}
