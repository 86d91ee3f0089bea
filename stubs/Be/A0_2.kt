// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its minified name (R8): is the real interface; b(v) = tryEmit(v).
package Be

import kotlinx.coroutines.flow.MutableSharedFlow

interface A0_2<T> : MutableSharedFlow<T>, F0_2<T> {
    /** tryEmit(value) */
    fun b(value: T): Boolean = tryEmit(value)
}
