// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its minified name (R8): asStateFlow() of the
// flow in field a (also read as fields flow, stateFlow, source, delegate, state).
package Be

import kotlinx.coroutines.flow.StateFlow

open class D0_2(@JvmField val a: StateFlow<Any?>) : U0_2, StateFlow<Any?> by a {
    // the same field under the other names the renamer gave it
    @JvmField val flow: StateFlow<Any?> = a
    @JvmField val stateFlow: StateFlow<Any?> = a
    @JvmField val source: StateFlow<Any?> = a
    @JvmField val delegate: StateFlow<Any?> = a
    @JvmField val state: StateFlow<Any?> = a
}
