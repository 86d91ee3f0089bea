// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow under its minified name (R8): asSharedFlow() of the
// flow in field a.
package Be

import kotlinx.coroutines.flow.SharedFlow

open class C0_2<T>(@JvmField val a: SharedFlow<T>) : F0_2<T>, SharedFlow<T> by a
